package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Flips the adapter-wide loaded flag and sends it as the like state for the item at this position.
 */
public final class ArticleVideoDetailsFavouriteToggleListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final String type;
    public final int position;

    public ArticleVideoDetailsFavouriteToggleListener(ArticleVideoDetailsPageAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.loaded = !this.adapter.loaded;
        LearnTopic learnTopic = this.adapter.items.get(this.position);
        // Types other than "article" or "video" send an empty title.
        String topicArticleTitle = this.type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.items.get(this.position)) : this.type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.items.get(this.position)) : "";
        this.adapter.sendLike(this.adapter.loaded, this.adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), this.position);
    }
}
