/*
 * Logs a share click for the fragment's article or video, and toggles the share bottom sheet when
 * the fragment's context is a VideoArticleViewPagerActivity.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String shareType;

    public ShareClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, String shareType) {
        this.fragment = articleVideoTemplateFragment;
        this.shareType = shareType;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.fragment);
        // shareType must be non-null. Values other than "article" and "video" record nothing but
        // still reach the sheet toggle.
        if (this.shareType.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(this.fragment.article, "Share_Click", "ArticleName");
        } else if (this.shareType.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(this.fragment.video, "Share_Click", "VideoName");
        }
        Context context = this.fragment.context;
        // In any other host context, the click only tracks and shows nothing.
        if (context instanceof VideoArticleViewPagerActivity) {
            ((VideoArticleViewPagerActivity) context).toggleBottomSheet();
        }
    }
}
