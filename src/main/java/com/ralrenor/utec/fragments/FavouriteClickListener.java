/*
 * Toggles whether the fragment's current article or video is a favourite, after first logging a
 * favourites click for the kind given at construction. The logged kind comes from the type string,
 * but the content that is toggled comes from the fragment's isVideoContent flag.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class FavouriteClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;
    public final String type;

    public FavouriteClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, String type) {
        this.fragment = articleVideoTemplateFragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (this.type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(this.fragment.article,"Favourites_Click", "ArticleName");
        } else if (this.type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(this.fragment.video,"Favourites_Click", "VideoName");
        }
        // A LearnTopic is assembled only so that getResourcePathForType can derive the resource
        // path from the type and metadata.
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        if (this.fragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(this.fragment.video);
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(this.fragment.article);
        }
        learnTopic.setMetadata(learnTopicMetaData);
        // The current isFavourite value is passed in, and toggleFavourite decides the new state
        // from it.
        this.fragment.toggleFavourite(learnTopic.getType(), this.fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), this.fragment.isFavourite);
    }
}
