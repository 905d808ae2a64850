/*
 * Handles a tap on the favourite button. It passes the article or video to a tracking helper with
 * the "Favourites_Click" event name, builds a LearnTopic for the current item, and calls the
 * fragment's toggleFavourite with it.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleVideoTopSaveClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleVideoFragment;
    public final String type;

    public ArticleVideoTopSaveClickListener(ArticleVideoTemplateFragment articleVideoFragment, String type) {
        this.articleVideoFragment = articleVideoFragment;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Which tracking call runs depends on the type given to the constructor. Any type string
        // other than "article" or "video" skips tracking.
        if (type.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(articleVideoFragment.article, "Favourites_Click", "ArticleName");
        } else if (type.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(articleVideoFragment.video, "Favourites_Click", "VideoName");
        }
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        // The topic type comes from the fragment's isVideoContent flag, not from the type given to
        // the constructor.
        if (articleVideoFragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(articleVideoFragment.video);
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(articleVideoFragment.article);
        }
        learnTopic.setMetadata(learnTopicMetaData);
        // The current isFavourite value is passed as it is. Unlike the like listener, this
        // listener never writes the flag itself.
        articleVideoFragment.toggleFavourite(
                learnTopic.getType(),
                articleVideoFragment.getResourcePathForType(
                        learnTopic.getType(),
                        learnTopic.getMetadata()
                ),
                articleVideoFragment.isFavourite
        );
    }
}
