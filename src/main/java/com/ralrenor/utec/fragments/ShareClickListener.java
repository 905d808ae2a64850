package com.ralrenor.utec.fragments;

import android.content.Context;
import android.view.View;

import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String shareType;

    public ShareClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, String str) {
        this.fragment = articleVideoTemplateFragment;
        this.shareType = str;
    }

    @Override
    public final void onClick(View view) {
        ArticleVideoTemplateFragment articleVideoTemplateFragment = this.fragment;
        String str = this.shareType;
        Objects.requireNonNull(articleVideoTemplateFragment);
        // Only "article" and "video" are logged. Any other type just toggles the sheet. shareType
        // must not be null.
        if (str.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(articleVideoTemplateFragment.article, "Share_Click", "ArticleName");
        } else if (str.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(articleVideoTemplateFragment.video, "Share_Click", "VideoName");
        }
        Context context = articleVideoTemplateFragment.context;
        // The bottom sheet is toggled only when the fragment is hosted in
        // VideoArticleViewPagerActivity.
        if (context instanceof VideoArticleViewPagerActivity) {
            ((VideoArticleViewPagerActivity) context).toggleBottomSheet();
        }
    }
}
