/*
 * Toggles the favorite state of the article or video shown by the fragment and reports it through
 * the fragment's postLike. The click flips the fragment's isLiked flag and builds a LearnTopic
 * whose type and metadata match the content kind. The fragment then derives the resource path from
 * that type and metadata.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleFavoriteClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleFavoriteClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onClick(View view) {
        String contentName;
        // The flag is flipped before posting, so postLike receives the new state: clicking an item
        // that was liked sends false.
        this.fragment.isLiked = !this.fragment.isLiked;
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        // Only the matching field, video or article, is dereferenced, so that one must be non-null
        // for the current content kind.
        if (this.fragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(this.fragment.video);
            contentName = this.fragment.video.getName();
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(this.fragment.article);
            contentName = this.fragment.article.getTitle();
        }
        learnTopic.setMetadata(learnTopicMetaData);
        this.fragment.postLike(this.fragment.isLiked, this.fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), learnTopic.getType(), contentName);
    }
}
