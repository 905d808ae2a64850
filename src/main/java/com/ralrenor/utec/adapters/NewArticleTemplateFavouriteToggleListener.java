package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;

/**
 * Toggles isArticleLoaded, which is shared by the whole adapter, and sends it as the like state
 * for this element.
 */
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
        NewArticleTemplateAdapter adapter = this.adapter;
        int i = this.position;
        String type = this.type;
        adapter.isArticleLoaded = !adapter.isArticleLoaded;
        LearnTopic learnTopic = adapter.designElements.get(i);
        // Types other than "article" or "video" send an empty title.
        String topicArticleTitle = type.equals("article") ? com.android.tools.r8.AppHelpers.getTopicArticleTitle(adapter.designElements.get(i)) : type.equals("video") ? com.android.tools.r8.AppHelpers.getTopicVideoName(adapter.designElements.get(i)) : "";
        adapter.sendLike(adapter.isArticleLoaded, adapter.getResourcePath(learnTopic.getType(), learnTopic.getMetadata()), topicArticleTitle, learnTopic.getType(), i);
    }
}
