/*
 * Opens ArticleGalleryView for the article shown in ArticleVideoTemplateFragment. The gallery gets
 * a list of ImageContainer entries: the article's main image, then its content block images or its
 * carousel images, depending on the template named in its resource path. The gallery always starts
 * at position 0, and an empty resource path sends an empty list.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.activities.ArticleGalleryView;
import com.ralrenor.utec.models.ContentBlocks;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;
import java.util.Objects;

public final class ArticleCardGalleryClickListener implements View.OnClickListener {
  public final ArticleVideoTemplateFragment articleFragment;

  public ArticleCardGalleryClickListener(final ArticleVideoTemplateFragment articleFragment) {
    this.articleFragment = articleFragment;
  }

  @Override
  public final void onClick(View view) {
    Objects.requireNonNull(this.articleFragment);
    ArrayList list = new ArrayList<>();
    if (!TextUtils.isEmpty(this.articleFragment.article.getResourcePath())) {
      // Template name is the file name of the resource path without its extension
      String resourcePath = this.articleFragment.article.getResourcePath();
      // Example: "content/article_template_5.html" gives fileName "article_template_5.html" and
      // templateName "article_template_5". A file name without a '.' makes indexOf return -1, and
      // the second substring then throws.
      String fileName = resourcePath.substring(resourcePath.lastIndexOf(47) + 1);
      String templateName = fileName.substring(0, fileName.indexOf(46));
      ImageContainer container = new ImageContainer();
      container.setImage(this.articleFragment.article.getImageUrl());
      container.setImagePosition(this.articleFragment.article.getImagePosition());
      // The main image is always the first entry, so any extra images follow it in their source
      // order.
      list.add(container);
      // Templates 2, 3 and 4 take their extra images from the content blocks, template 5 takes
      // them from the image carousel, and any other template keeps only the main image.
      if (!templateName.equals("article_template_2") && !templateName.equals("article_template_3")
          && !templateName.equals("article_template_4")) {
        if (templateName.equals("article_template_5") && this.articleFragment.article.getImageCarousel() != null
            && this.articleFragment.article.getImageCarousel().size() > 0) {
          for (int i = 0; i < this.articleFragment.article.getImageCarousel().size(); i++) {
            ImageContainer carouselImage = new ImageContainer();
            carouselImage.setImage(this.articleFragment.article.getImageCarousel().get(i).getImage());
            carouselImage.setImagePosition(this.articleFragment.article.getImageCarousel().get(i).getImagePosition());
            list.add(carouselImage);
          }
        }
      } else if (this.articleFragment.article.getContentBlocks() != null && this.articleFragment.article.getContentBlocks().size() > 0) {
        for (int i = 0; i < this.articleFragment.article.getContentBlocks().size(); i++) {
          ImageContainer blockImage = new ImageContainer();
          blockImage.setImage(this.articleFragment.article.getContentBlocks().get(i).getImage());
          blockImage.setImagePosition(this.articleFragment.article.getContentBlocks().get(i).getImagePosition());
          list.add(blockImage);
        }
      }
    }
    Intent intent = new Intent(this.articleFragment.context, ArticleGalleryView.class);
    intent.putExtra("TITLE", this.articleFragment.article.getTitle());
    // The list is sent as a Serializable extra. Null or empty content blocks or carousels add
    // nothing to it.
    intent.putExtra("listImages", list);
    intent.putExtra("POSITION", 0);
    this.articleFragment.context.startActivity(intent);
  }
}
