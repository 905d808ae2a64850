/*
 * Click listener bound to one row of an ArticleVideoDetailsPageAdapter whose tap does no work
 * beyond checking the adapter reference.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import java.util.Objects;

public final class ArticleVideoNoopClickListener implements View.OnClickListener {

    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public ArticleVideoNoopClickListener(ArticleVideoDetailsPageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Throws NullPointerException if the adapter is null; otherwise the click has no visible
        // effect.
        Objects.requireNonNull(adapter);
    }
}
