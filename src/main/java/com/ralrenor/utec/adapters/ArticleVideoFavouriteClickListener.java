package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Flips the item's like state and sends it along with the content name.
 */
public final class ArticleVideoFavouriteClickListener implements View.OnClickListener
{
    public final ArticleVideoDetailsPageAdapter adapter;

    public final int position;

    public final String contentType;

    public ArticleVideoFavouriteClickListener(final ArticleVideoDetailsPageAdapter adapter, final int position, final String contentType)
    {
        this.adapter = adapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override public void onClick(final View v)
    {
        final LearnTopic item = adapter.items.get(position);

        // The item's state flips before sending, so the request carries the new value; a missing
        // state reads as not liked. The item keeps its state until the like succeeds.
        adapter.loaded = !Boolean.TRUE.equals(item.getType().equals("article") ? item.getMetadata().getArticle().getIsLiked() : item.getMetadata().getVideo().getIsLiked());

        // Content types other than "article" and "video" are sent with an empty name.
        String contentName = "";
        if (contentType.equals("article"))
        {
            contentName = com.android.tools.r8.AppHelpers.getTopicArticleTitle(adapter.items.get(position));
        }
        else if (contentType.equals("video"))
        {
            contentName = com.android.tools.r8.AppHelpers.getTopicVideoName(adapter.items.get(position));
        }
        adapter.sendLike(adapter.loaded, adapter.getResourcePath2(item.getType(), item.getMetadata()), contentName, item.getType(), position);
    }
}
