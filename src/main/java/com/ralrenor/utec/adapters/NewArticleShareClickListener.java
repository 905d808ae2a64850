/*
 * Logs a Share_Click analytics event for the item at the bound position, using the key ArticleName
 * for articles and VideoName for videos; for any other type the click does nothing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import java.util.Objects;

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
        Objects.requireNonNull(this.adapter);
        if (this.type.equals("article")) {
            // The item is looked up at click time, so the position must still be inside
            // designElements.
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "ArticleName");
        } else if (this.type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(this.adapter.designElements.get(this.position), "Share_Click", "VideoName");
        }
    }
}
