package com.ralrenor.utec.adapters;

import android.view.View;

/**
 * Logs a share click for an article or a video row.
 */
public final class ArticleShareClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    @Override
    public final void onClick(View view) {
        NewArticleTemplateAdapter newarticletemplatefactory = this.adapter;
        String type = this.type;
        int position = this.position;
        // Any type other than "article" or "video" is not logged.
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(newarticletemplatefactory.designElements.get(position), "Share_Click", "ArticleName");
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(newarticletemplatefactory.designElements.get(position), "Share_Click", "VideoName");
        }
    }

    public ArticleShareClickListener(NewArticleTemplateAdapter newarticletemplatefactory, String type, int position) {
        this.adapter = newarticletemplatefactory;
        this.type = type;
        this.position = position;
    }
}
