package com.ralrenor.utec.adapters;

import android.view.View;

import java.util.Objects;

/**
 * Records a share-click analytics event for an article or a video.
 */
public final class NewArticleShareClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleShareClickListener(NewArticleTemplateAdapter adapter, String type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        NewArticleTemplateAdapter adapter = this.adapter;
        String type = this.type;
        int position = this.position;
        Objects.requireNonNull(adapter);
        if (type.equals("article")) {
            // Logs under "Share_Click" with a name key chosen by type.
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(adapter.designElements.get(position), "Share_Click", "ArticleName");
        } else if (type.equals("video")) {
            // Any other type records nothing.
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(adapter.designElements.get(position), "Share_Click", "VideoName");
        }
    }
}
