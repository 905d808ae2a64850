/*
 * Opens the article image gallery when a recycler item reports action 212, and does nothing for
 * any other action. It gathers the article's main image and then each carousel image into a list
 * of ImageContainer objects. The listener keeps the fragment and reads its article and context
 * only at click time, so both must be set by then.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ArticleGalleryView;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;

public final class ArticleImageClickListener implements RecyclerViewClickListener {
   public final ArticleVideoTemplateFragment fragment;

   public ArticleImageClickListener(ArticleVideoTemplateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onRecyclerItemClick(View view, int position, int action) {
      if (action == 212) {
         ArrayList<ImageContainer> images = new ArrayList<>();
         ImageContainer mainImage = new ImageContainer();
         mainImage.setImage(this.fragment.article.getImageUrl());
         mainImage.setImagePosition(this.fragment.article.getImagePosition());
         images.add(mainImage);
         // A null or empty carousel adds nothing, so the gallery gets a one-item list holding only
         // the main image.
         if (this.fragment.article.getImageCarousel() != null && this.fragment.article.getImageCarousel().size() > 0) {
            for (int index = 0; index < this.fragment.article.getImageCarousel().size(); index++) {
               ImageContainer carouselImage = new ImageContainer();
               carouselImage.setImage(this.fragment.article.getImageCarousel().get(index).getImage());
               carouselImage.setImagePosition(this.fragment.article.getImageCarousel().get(index).getImagePosition());
               images.add(carouselImage);
            }
         }

         // With no context no activity is started, and the list built above is discarded.
         if (this.fragment.context != null) {
            Intent intent = new Intent(this.fragment.context, ArticleGalleryView.class);
            intent.putExtra("TITLE", this.fragment.article.getTitle());
            intent.putExtra("listImages", images);
            // The clicked position is sent plus one, so 2 becomes 3; the main image always takes
            // index 0 of the list.
            intent.putExtra("POSITION", position + 1);
            this.fragment.context.startActivity(intent);
         }
      }
   }
}
