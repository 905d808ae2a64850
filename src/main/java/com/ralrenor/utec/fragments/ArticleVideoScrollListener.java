package com.ralrenor.utec.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Swaps the top bar for a scroll-to-top button while the article scrolls.
 */
public final class ArticleVideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ArticleVideoTemplateFragment articleVideoFragment;


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        ArticleVideoTemplateFragment f = articleVideoFragment;

        int dy = scrollY - oldY;
        // Any scroll hides the bar and shows the button.
        if (dy != 0) {
            f.topBar.setVisibility(View.INVISIBLE);
            f.scrollTopButton.setVisibility(View.VISIBLE);
        }

        // At the top, the bar returns and the button hides.
        if (scrollY == 0) {
            f.scrollTopButton.setVisibility(View.GONE);
            f.topBar.setVisibility(View.VISIBLE);
        }

        // hide the scroll-to-top button near the end
        int offset = com.android.tools.r8.AppHelpers.getChildBottom(v, -1);

        int diff =  com.android.tools.r8.AppHelpers.computeScrollOffset(v, v.getHeight(), offset);
        // Near the bottom, within 1000 px, the button is hidden again and this overrides the check
        // above.
        if (diff < 1000) {
            f.scrollTopButton.setVisibility(View.GONE);
        }
    }

    public ArticleVideoScrollListener(ArticleVideoTemplateFragment articleVideoFragment) {
        this.articleVideoFragment = articleVideoFragment;
    }
}
