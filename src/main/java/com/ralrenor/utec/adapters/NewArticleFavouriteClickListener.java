/*
 * Records a favourites-click analytics event for an article or video, then toggles the favourite
 * state of the topic at the stored position, passing the adapter's isVideoLoaded flag.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleFavouriteClickListener implements View.OnClickListener
{
    public final NewArticleTemplateAdapter adapter;

    public final String contentType;

    public final int position;

    public NewArticleFavouriteClickListener(final NewArticleTemplateAdapter adapter, final String contentType, final int position)
    {
        this.adapter = adapter;
        this.contentType = contentType;
        this.position = position;
    }

    @Override public void onClick(final View v)
    {
        // Only "article" and "video" are tracked; any other content type still toggles the
        // favourite below, just without an analytics event.
        if (contentType.equals("article"))
        {
            com.android.tools.r8.AppHelpers.trackArticleAnalytics(adapter.designElements.get(position), "Favourites_Click", "ArticleName");
        }
        else if (contentType.equals("video"))
        {
            com.android.tools.r8.AppHelpers.trackVideoAnalytics(adapter.designElements.get(position), "Favourites_Click", "VideoName");
        }
        // The analytics choice comes from contentType, but the toggle uses the item's own type.
        final LearnTopic item = adapter.designElements.get(position);
        adapter.toggleFavourite(item.getType(), adapter.getResourcePath(item.getType(), item.getMetadata()), adapter.isVideoLoaded, position);
    }
}
