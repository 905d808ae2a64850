package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Toggles the adapter-wide isArticleLoaded flag and sends it as the like state for the design
 * element at this position.
 */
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
        NewArticleTemplateAdapter adapter = this.adapter;
        int position = this.position;
        String type = this.type;
        adapter.isArticleLoaded = !adapter.isArticleLoaded;
        LearnTopic learnTopic = adapter.designElements.get(position);
        // Types other than "article" or "video" send an empty title.
        String topicArticleTitle = type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(adapter.designElements.get(position)) : type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(adapter.designElements.get(position)) : "";
        adapter.sendLike(adapter.isArticleLoaded, adapter.getResourcePath(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), position);
    }
}
