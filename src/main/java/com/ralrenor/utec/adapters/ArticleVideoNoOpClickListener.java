/*
 * Stores an adapter and a position, but a click only checks the adapter for null, which throws
 * NullPointerException when it is null; the position is not read.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import java.util.Objects;

public final class ArticleVideoNoOpClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public ArticleVideoNoOpClickListener(ArticleVideoDetailsPageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.adapter);
    }
}
