/*
 * Handles a tap on the like button. It flips the fragment's isLiked flag, wraps the current video
 * or article in a LearnTopic, and passes the new state, that topic's resource path, its type and
 * the item's name to postLike.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class ArticleVideoTopLikeClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleFragment;

    public ArticleVideoTopLikeClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.articleFragment = articleVideoTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The flag is flipped before posting, so postLike receives the state the user just chose:
        // for example, false becomes true and a like is sent.
        this.articleFragment.isLiked = !this.articleFragment.isLiked;
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        String name;
        // isVideoContent picks both the topic type and the source of the name: the video's name or
        // the article's title.
        if (this.articleFragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(this.articleFragment.video);
            name = this.articleFragment.video.getName();
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(this.articleFragment.article);
            name = this.articleFragment.article.getTitle();
        }
        learnTopic.setMetadata(learnTopicMetaData);
        this.articleFragment.postLike(this.articleFragment.isLiked, this.articleFragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), learnTopic.getType(), name);
    }
}
