/*
 * On a share tap, reports a share event for the fragment's article or video, chosen by the type
 * string, then asks the hosting pager activity to toggle its bottom sheet.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;

public final class ArticleVideoShareClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String type;

    public ArticleVideoShareClickListener(ArticleVideoTemplateFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // Only "article" and "video" are matched, and case counts; any other type skips the
        // tracking call but still reaches the bottom-sheet step.
        if (this.type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(this.fragment.article,
                    "Share_Click", "ArticleName");
        } else if (this.type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(this.fragment.video,
                    "Share_Click", "VideoName");
        }
        // The context is checked before the cast, so a fragment hosted by any other activity only
        // records the event.
        if (this.fragment.context instanceof VideoArticleViewPagerActivity)
            ((VideoArticleViewPagerActivity) this.fragment.context).toggleBottomSheet();
    }
}
