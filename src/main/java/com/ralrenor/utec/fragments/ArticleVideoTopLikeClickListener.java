package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

/**
 * Flips the liked state of the shown article or video and sends the new state with the item's
 * resource path.
 */
public final class ArticleVideoTopLikeClickListener implements View.OnClickListener {
    public final ArticleVideoTemplateFragment articleFragment;

    public ArticleVideoTopLikeClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.articleFragment = articleVideoTemplateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArticleVideoTemplateFragment articleVideoTemplateFragment = this.articleFragment;
        // The flag flips before the request, so postLike gets the new state, not the old one.
        articleVideoTemplateFragment.isLiked = !articleVideoTemplateFragment.isLiked;
        LearnTopic learnTopic = new LearnTopic();
        LearnTopicMetaData learnTopicMetaData = new LearnTopicMetaData();
        String name;
        // The video fields are used when the fragment shows a video, otherwise the article fields.
        if (articleVideoTemplateFragment.isVideoContent) {
            learnTopic.setType("video");
            learnTopicMetaData.setVideo(articleVideoTemplateFragment.video);
            name = articleVideoTemplateFragment.video.getName();
        } else {
            learnTopic.setType("article");
            learnTopicMetaData.setArticle(articleVideoTemplateFragment.article);
            name = articleVideoTemplateFragment.article.getTitle();
        }
        learnTopic.setMetadata(learnTopicMetaData);
        articleVideoTemplateFragment.postLike(articleVideoTemplateFragment.isLiked, articleVideoTemplateFragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata()), learnTopic.getType(), name);
    }
}
