/*
 * Handles a tap on the favourite icon of a NewArticleTemplateAdapter row. It logs an analytics
 * event for article and video rows, then asks the adapter to toggle the favourite state of the
 * row's topic.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class FavouriteClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public FavouriteClickListener(NewArticleTemplateAdapter adapter, String type, int position) {
        this.adapter = adapter;
        this.type = type;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(adapter.designElements.get(position), "Favourites_Click", "ArticleName");
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(adapter.designElements.get(position), "Favourites_Click", "VideoName");
        }
        // The topic's own type, not the listener's type, chooses the resource path and the toggle,
        // so rows of other types are toggled without being logged.
        LearnTopic topic = adapter.designElements.get(position);
        adapter.toggleFavourite(topic.getType(), adapter.getResourcePath(topic.getType(), topic.getMetadata()),
                adapter.isVideoLoaded, position);
    }
}
