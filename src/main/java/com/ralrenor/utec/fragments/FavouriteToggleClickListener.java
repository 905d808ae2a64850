/*
 * Flips the fragment's liked state on each tap and posts the new state for the content it shows.
 * It wraps the current video or article in a LearnTopic so the fragment can derive the resource
 * path, and uses the item's name or title as the label.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;

public final class FavouriteToggleClickListener implements View.OnClickListener {
  public final ArticleVideoTemplateFragment fragment;

  public FavouriteToggleClickListener(final ArticleVideoTemplateFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    this.fragment.isLiked = !this.fragment.isLiked; // Toggle the like state before posting it
    String title;

    final LearnTopic learnTopic = new LearnTopic();
    final LearnTopicMetaData metaData = new LearnTopicMetaData();
    // The fragment's isVideoContent flag picks the type string, which metadata field is filled and
    // where the title comes from.
    if (this.fragment.isVideoContent) {
      learnTopic.setType("video");
      metaData.setVideo(this.fragment.video);
      title = this.fragment.video.getName();
    } else {
      learnTopic.setType("article");
      metaData.setArticle(this.fragment.article);
      title = this.fragment.article.getTitle();
    }
    learnTopic.setMetadata(metaData);
    final String resourcePath =
        this.fragment.getResourcePathForType(learnTopic.getType(), learnTopic.getMetadata());

    this.fragment.postLike(this.fragment.isLiked, resourcePath, learnTopic.getType(), title);
  }
}
