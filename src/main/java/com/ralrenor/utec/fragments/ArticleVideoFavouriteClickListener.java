/*
 * Handles a tap on the favourite control of an article or video page. It first records a tracking
 * event chosen by the listener's contentType. It then wraps the fragment's current article or
 * video in a LearnTopic and asks the fragment to flip its favourite state. contentType only picks
 * the tracking call; the topic type comes from the fragment's isVideoContent flag, so the two are
 * read separately.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleVideoFavouriteClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleVideoFragment;
    public final String contentType;


    @Override
    public final void onClick(View v) {
        ArticleVideoTemplateFragment f = articleVideoFragment;


        // A contentType other than "article" or "video" records no tracking event, but the
        // favourite is still toggled below.
        if (this.contentType.equals("article")) {
            com.android.tools.r8.AppHelpers.trackArticleResourcePath(f.article, "Favourites_Click", "ArticleName");
        } else if (this.contentType.equals("video")) {
            com.android.tools.r8.AppHelpers.trackVideoResourcePath(f.video, "Favourites_Click", "VideoName");
        }

        LearnTopic topic = new LearnTopic();
        LearnTopicMetaData topicMetadata = new LearnTopicMetaData();

        if (f.isVideoContent) {
            topic.setType("video");
            topicMetadata.setVideo(f.video);
        } else {
            topic.setType("article");
            topicMetadata.setArticle(f.article);
        }

        topic.setMetadata(topicMetadata);

        // The fragment's current isFavourite value is passed along with the resource path, which
        // the fragment derives from the topic type and metadata built above.
        f.toggleFavourite(
                topic.getType(),
                f.getResourcePathForType(topic.getType(), topic.getMetadata()),
                f.isFavourite);
    }

    public ArticleVideoFavouriteClickListener(ArticleVideoTemplateFragment articleVideoFragment, String contentType) {
        this.articleVideoFragment = articleVideoFragment;
        this.contentType = contentType;
    }
}
