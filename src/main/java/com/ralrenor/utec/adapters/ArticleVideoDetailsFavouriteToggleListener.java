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
        ArticleVideoDetailsPageAdapter adapter = this.adapter;
        int i = this.position;
        String type = this.type;
        adapter.loaded = !adapter.loaded;
        LearnTopic learnTopic = adapter.items.get(i);
        // Types other than "article" or "video" send an empty title.
        String topicArticleTitle = type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(adapter.items.get(i)) : type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(adapter.items.get(i)) : "";
        adapter.sendLike(adapter.loaded, adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), i);
    }
}
