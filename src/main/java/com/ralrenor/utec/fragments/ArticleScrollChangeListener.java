package com.ralrenor.utec.fragments;

import androidx.core.widget.NestedScrollView;

/**
 * Shows or slides out the fragment's slide layout depending on scroll position.
 */
public final class ArticleScrollChangeListener implements NestedScrollView.OnScrollChangeListener
{
    public final ArticleVideoTemplateFragment fragment;

    public ArticleScrollChangeListener(ArticleVideoTemplateFragment fragment)
    {
        this.fragment = fragment;
    }

    /** on scroll Change is used to detection down and up event */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        // downSlide
        if ((scrollY > oldScrollY)) // down
            fragment.bottomLikeSaveShareLayout.animate().translationY(0);

        // upSlide
        if ((scrollY < oldScrollY))
            fragment.bottomLikeSaveShareLayout.animate().translationY(0);

        /* Detecting top of Page */
        if ((scrollY < 100)) fragment.slideOutLayout(fragment.bottomLikeSaveShareLayout);

        /* Detecting bottom of Page */
        int height = v.getHeight();
        // The scroll offset to the bottom is derived from the view height and the content height.
        int contentHeight = com.android.tools.r8.AppHelpers.getChildBottom(v, -1);
        int scrollOffSet = com.android.tools.r8.AppHelpers.computeScrollOffset(v, height, contentHeight);

        // The layout slides out both within 100 px of the top and within 1000 of the bottom, so
        // the two checks can both fire.
        if (scrollOffSet < 1000) fragment.slideOutLayout(fragment.bottomLikeSaveShareLayout);
    } // method end
} // class end
