/*
 * Sends a like toggle for one row using the shared isArticleLoaded flag, which each click flips
 * before passing it to sendLike with getResourcePath's path, the title, the item's type and the
 * position.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleTemplateFavouriteToggleListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleTemplateFavouriteToggleListener(NewArticleTemplateAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.isArticleLoaded = !this.adapter.isArticleLoaded;
        LearnTopic learnTopic = this.adapter.designElements.get(this.position);
        // The title follows the constructor's type: the article title for article, the video name
        // for video, and an empty string for any other type.
        String topicArticleTitle = this.type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.designElements.get(this.position)) : this.type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.designElements.get(this.position)) : "";
        this.adapter.sendLike(this.adapter.isArticleLoaded, this.adapter.getResourcePath(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), this.position);
    }
}
