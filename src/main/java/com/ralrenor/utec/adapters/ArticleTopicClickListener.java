/*
 * Handles a tap on the like control of a list row. It flips the adapter's shared like flag and
 * picks a display name for the row's topic by content type. It then sends the new flag, the
 * topic's resource path, the name, the type and the position to the adapter's sendLike.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class ArticleTopicClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final int position;
    public final String contentType;

    public ArticleTopicClickListener(NewArticleTemplateAdapter articleTemplateAdapter, int position, String contentType) {
        this.adapter = articleTemplateAdapter;
        this.position = position;
        this.contentType = contentType;
    }

    @Override
    public final void onClick(View view) {
        // The like flag (isArticleLoaded) lives on the adapter, so it flips for every tap on any row, not per row.
        this.adapter.isArticleLoaded ^= true;
        LearnTopic topic = this.adapter.designElements.get(this.position);
        // The name is the article title for "article" and the video name for "video". Any other
        // type gets an empty string, which is still sent with the like.
        String name = this.contentType.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.designElements.get(this.position))
                : this.contentType.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.designElements.get(this.position)) : "";
        this.adapter.sendLike(this.adapter.isArticleLoaded,
                this.adapter.getResourcePath(topic.getType(), topic.getMetadata()), name, topic.getType(),
                this.position);
    }
}
