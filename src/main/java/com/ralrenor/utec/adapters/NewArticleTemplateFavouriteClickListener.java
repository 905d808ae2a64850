/*
 * Toggles one row's like state through the adapter-wide isArticleLoaded flag: each click flips the
 * flag and passes it to sendLike with getResourcePath's path, a title, the item's type and the
 * position.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

public final class NewArticleTemplateFavouriteClickListener implements View.OnClickListener {
    public final NewArticleTemplateAdapter adapter;
    public final String type;
    public final int position;

    public NewArticleTemplateFavouriteClickListener(NewArticleTemplateAdapter adapter, int position, String type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The value sent follows the shared flag, not the item. If the flag is false, a click
        // sends true, and a click on another row right after sends false, whatever that row's
        // state.
        this.adapter.isArticleLoaded = !this.adapter.isArticleLoaded;
        LearnTopic learnTopic = this.adapter.designElements.get(this.position);
        String topicArticleTitle = this.type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(this.adapter.designElements.get(this.position)) : this.type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(this.adapter.designElements.get(this.position)) : "";
        this.adapter.sendLike(this.adapter.isArticleLoaded, this.adapter.getResourcePath(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), this.position);
    }
}
