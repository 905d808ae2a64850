/*
 * Toggles the favourite state of the learn topic at a fixed adapter position, reading the item at
 * click time so it sees the list as it is then.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleVideoDetailClickListener implements View.OnClickListener
{
    public final ArticleVideoDetailsPageAdapter adapter;

    public final int position;

    public ArticleVideoDetailClickListener(final ArticleVideoDetailsPageAdapter adapter, final int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(final View v)
    {
        final LearnTopic item = adapter.items.get(position);
        // The third argument is the literal false for every click from this listener.
        adapter.toggleFavourite(item.getType(), adapter.getResourcePath2(item.getType(), item.getMetadata()), false, position);
    }
}
