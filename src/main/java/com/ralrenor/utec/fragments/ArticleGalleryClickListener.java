/*
 * Opens the article gallery screen when an item with id 212 is clicked; any other item id is
 * ignored. It collects the article's own image and then one entry per content block, each with its
 * stored image position. That list goes to ArticleGalleryView along with the article title and a
 * start position.
 */
package com.ralrenor.utec.fragments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ArticleGalleryView;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ContentBlocks;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;
import java.util.Objects;

public final class ArticleGalleryClickListener implements RecyclerViewClickListener {
    public final ArticleVideoTemplateFragment fragment;

    public ArticleGalleryClickListener(ArticleVideoTemplateFragment articleVideoTemplateFragment) {
        this.fragment = articleVideoTemplateFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        Objects.requireNonNull(this.fragment);
        if (itemId == 212) {
            // The article's own image always sits at index 0, so block images start at index 1 in
            // this list.
            ArrayList galleryImages = new ArrayList();
            ImageContainer imageContainer = new ImageContainer();
            imageContainer.setImage(this.fragment.article.getImageUrl());
            imageContainer.setImagePosition(this.fragment.article.getImagePosition());
            galleryImages.add(imageContainer);
            // Every block adds a container whatever its image value is, and a null or empty block
            // list leaves only the article image.
            if (this.fragment.article.getContentBlocks() != null && this.fragment.article.getContentBlocks().size() > 0) {
                for (int blockIndex = 0; blockIndex < this.fragment.article.getContentBlocks().size(); blockIndex++) {
                    ImageContainer blockImage = new ImageContainer();
                    blockImage.setImage(this.fragment.article.getContentBlocks().get(blockIndex).getImage());
                    blockImage.setImagePosition(this.fragment.article.getContentBlocks().get(blockIndex).getImagePosition());
                    galleryImages.add(blockImage);
                }
            }
            Context context = this.fragment.context;
            // When the fragment's context field is null no activity is started and the collected
            // list is simply dropped.
            if (context != null) {
                Intent intent = new Intent(context, ArticleGalleryView.class);
                intent.putExtra("TITLE", this.fragment.article.getTitle());
                intent.putExtra("listImages", galleryImages);
                // The clicked position is sent plus one, so position 0 becomes 1, because the
                // gallery list carries the article image at index 0 ahead of the block images.
                intent.putExtra("POSITION", position + 1);
                this.fragment.context.startActivity(intent);
            }
        }
    }
}
