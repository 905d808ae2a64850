/*
 * Click handler for the details page's unsave control. It holds the adapter and a row index fixed
 * at construction, and on a tap it gives the adapter the item's type, its derived resource path
 * and that index.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Removes this item from favourites by calling toggleFavourite with false and the item's resource
 * path.
 */
public final class ArticleVideoDetailsUnsaveClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final int position;

    public ArticleVideoDetailsUnsaveClickListener(ArticleVideoDetailsPageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The index was fixed when the listener was built and is not read from the holder at click
        // time.
        LearnTopic learnTopic = this.adapter.items.get(this.position);
        this.adapter.toggleFavourite(learnTopic.getType(), this.adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), false, this.position);
    }
}
