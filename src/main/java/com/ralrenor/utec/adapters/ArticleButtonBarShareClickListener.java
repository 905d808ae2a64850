/*
 * Records a tap on the share button of an article or video row in NewArticleTemplateAdapter as an
 * analytics event. The row's design element is looked up by the position captured when the
 * listener was made, and any other content type records nothing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ArticleButtonBarShareClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String contentType;
    public final int position;

    public ArticleButtonBarShareClickListener(NewArticleTemplateAdapter articleTemplateAdapter, String contentType, int position) {
        this.adapter = articleTemplateAdapter;
        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.contentType.equals("article")) {
            // The event's name field differs by type: ArticleName for articles and VideoName for
            // videos.
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "ArticleName");
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "VideoName");
        }
    }
}
