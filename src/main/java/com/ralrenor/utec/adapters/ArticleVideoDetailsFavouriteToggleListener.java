/*
 * Handles a tap on one row's like control. It reads the item at the bound position and sets
 * adapter.loaded to the opposite of that item's isLiked value, then passes the flag to the
 * adapter's sendLike with the path from getResourcePath2, a title, the item's type and the
 * position. The item's own type picks which isLiked field is read, while the constructor's type
 * picks the title.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Flips the like state of the item at this position and sends it through the adapter-wide loaded
 * flag.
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
        LearnTopic learnTopic = this.adapter.items.get(this.position);
        // A missing like state reads as not liked.
        this.adapter.loaded = !Boolean.TRUE.equals(learnTopic.getType().equals("article") ? learnTopic.getMetadata().getArticle().getIsLiked() : learnTopic.getMetadata().getVideo().getIsLiked());
        String topicArticleTitle = this.type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.items.get(this.position)) : this.type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.items.get(this.position)) : "";
        // For example, an article whose isLiked is null sends true, and one whose isLiked is true
        // sends false.
        this.adapter.sendLike(this.adapter.loaded, this.adapter.getResourcePath2(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), this.position);
    }
}
