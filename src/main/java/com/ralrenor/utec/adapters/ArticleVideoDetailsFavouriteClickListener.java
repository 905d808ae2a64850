package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Flips the like state of the item at this position and sends the new value, passed on through
 * the adapter's loaded flag.
 */
public final class ArticleVideoDetailsFavouriteClickListener implements View.OnClickListener {
    public final ArticleVideoDetailsPageAdapter adapter;
    public final String type;
    public final int position;

    public ArticleVideoDetailsFavouriteClickListener(ArticleVideoDetailsPageAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        LearnTopic learnTopic = this.adapter.items.get(this.position);
        // The flag is shared by every row, so it is set from this item's own state, where a missing
        // state reads as not liked, before sendLike reads it.
        this.adapter.loaded = !Boolean.TRUE.equals(learnTopic.getType().equals("article") ? learnTopic.getMetadata().getArticle().getIsLiked() : learnTopic.getMetadata().getVideo().getIsLiked());
        // A type other than "article" or "video" sends an empty title.
        String topicArticleTitle = this.type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.items.get(this.position)) : this.type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.items.get(this.position)) : "";
        this.adapter.sendLike(this.adapter.loaded, this.adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), this.position);
    }
}
