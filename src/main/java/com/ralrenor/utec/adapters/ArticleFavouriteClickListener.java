/*
 * Handles a tap on the favourite control of one row in the article or video list. It first logs a
 * favourites-click analytics event for the row's topic. It then asks the owning adapter to toggle
 * that topic's favourite state, passing the topic type, its resource path, the adapter-wide
 * isVideoLoaded flag and the row position.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleFavouriteClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String contentType;
    public final int position;

    public ArticleFavouriteClickListener(NewArticleTemplateAdapter articleTemplateAdapter, String contentType, int position) {
        this.adapter = articleTemplateAdapter;
        this.contentType = contentType;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only "article" and "video" log an event, each with its own name key; any other content
        // type skips analytics but is still toggled. contentType must be non-null, or equals
        // throws.
        if (this.contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(this.adapter.designElements.get(this.position), "Favourites_Click", "ArticleName");
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(this.adapter.designElements.get(this.position), "Favourites_Click", "VideoName");
        }
        LearnTopic topic = this.adapter.designElements.get(this.position);
        // The adapter's current favourite flag (isVideoLoaded) is passed in. Position must still index designElements, or
        // get throws.
        this.adapter.toggleFavourite(topic.getType(),
                this.adapter.getResourcePath(topic.getType(), topic.getMetadata()), this.adapter.isVideoLoaded,
                this.position);
    }
}
