package com.ralrenor.utec.fragments;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Swaps the top like/save/share row for the floating bottom row while the article scrolls.
 */
public final class ArticleVideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final ArticleVideoTemplateFragment articleVideoFragment;


    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldY) {
        ArticleVideoTemplateFragment f = articleVideoFragment;

        int dy = scrollY - oldY;
        // Any scroll hides the top row and shows the floating row.
        if (dy != 0) {
            f.topLikeSaveShareLayout.setVisibility(View.INVISIBLE);
            f.bottomLikeSaveShareLayout.setVisibility(View.VISIBLE);
        }

        // At the top, the top row returns and the floating row hides.
        if (scrollY == 0) {
            f.bottomLikeSaveShareLayout.setVisibility(View.GONE);
            f.topLikeSaveShareLayout.setVisibility(View.VISIBLE);
        }

        // hide the floating row near the end, where the in-page row is in view
        int offset = com.android.tools.r8.AppHelpers.getChildBottom(v, -1);

        int diff =  com.android.tools.r8.AppHelpers.computeScrollOffset(v, v.getHeight(), offset);
        // Near the bottom, within 1000 px, the floating row is hidden again and this overrides the check
        // above.
        if (diff < 1000) {
            f.bottomLikeSaveShareLayout.setVisibility(View.GONE);
        }
    }

    public ArticleVideoScrollListener(ArticleVideoTemplateFragment articleVideoFragment) {
        this.articleVideoFragment = articleVideoFragment;
    }
}
