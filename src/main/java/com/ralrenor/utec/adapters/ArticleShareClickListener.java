/*
 * Logs a share-click analytics event for the design element at a fixed position in the adapter.
 * Type "article" uses the article tracker, type "video" uses the video tracker, and any other type
 * logs nothing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ArticleShareClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    @Override
    public final void onClick(View view) {
        // equals is called on type, so type must not be null.
        if (this.type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "ArticleName");
        } else if (this.type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "VideoName");
        }
    }

    public ArticleShareClickListener(NewArticleTemplateAdapter newarticletemplatefactory, String type, int position) {
        this.adapter = newarticletemplatefactory;
        this.type = type;
        this.position = position;
    }
}
