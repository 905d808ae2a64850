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
        ArticleVideoDetailsPageAdapter adapter = this.adapter;
        int i = this.position;
        LearnTopic learnTopic = adapter.items.get(i);
        adapter.toggleFavourite(learnTopic.getType(), adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), false, i);
    }
}
