/*
 * Opens ArticleGalleryView for a StaggeredViewArticleAdapter, passing the article title, an image
 * list and the clicked position.
 */
package com.ralrenor.utec.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ArticleGalleryView;
import com.ralrenor.utec.models.ImageContainer;

import java.util.ArrayList;

public final class StaggeredViewArticleGalleryClickListener implements View.OnClickListener {
    public final StaggeredViewArticleAdapter adapter;
    public final int position;

    public StaggeredViewArticleGalleryClickListener(StaggeredViewArticleAdapter staggeredViewArticleAdapter, int i) {
        this.adapter = staggeredViewArticleAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = new ArrayList();
        // The adapter's main image is wrapped and put first, ahead of all imageContainers, so the
        // list sent holds one more entry than imageContainers.
        ImageContainer imageContainer = new ImageContainer();
        imageContainer.setImage(this.adapter.mainImage);
        imageContainer.setImagePosition(this.adapter.mainImagePosition);
        arrayList.add(imageContainer);
        arrayList.addAll(this.adapter.imageContainers);
        Intent intent = new Intent(this.adapter.context, ArticleGalleryView.class);
        intent.putExtra("TITLE", this.adapter.title);
        intent.putExtra("listImages", arrayList);
        // The position is passed unchanged, with no offset added for the main image at index 0.
        intent.putExtra("POSITION", this.position);
        this.adapter.context.startActivity(intent);
    }
}
