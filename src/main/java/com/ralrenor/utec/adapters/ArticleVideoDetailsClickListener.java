/*
 * Keeps an ArticleVideoDetailsPageAdapter and an item position, but onClick reads neither of them.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ArticleVideoDetailsClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public ArticleVideoDetailsClickListener(ArticleVideoDetailsPageAdapter articleVideoDetailsPageAdapter, int i) {
        this.adapter = articleVideoDetailsPageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
