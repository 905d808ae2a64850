/*
 * Opens the full-screen gallery when a carousel page is tapped, passing every carousel image and
 * the tapped position.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.models.ImageContainer;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class RainWaterGalleryItemClickListener implements ClickableViewPager.OnItemClickListener {

    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterGalleryItemClickListener(final RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity, ServiceRequestsImageGalleryActivity.class);
        ArrayList<ImageContainer> imageContainer = new ArrayList<>();

        // Every carousel image goes to the gallery, in carousel order.
        for (int i = 0; i < activity.carouselImages.size(); i++) {
            ImageContainer imgObj = new ImageContainer();
            imgObj.setImage(activity.carouselImages.get(i));
            // Each image carries its own index as a string, so the third image gets "2".
            imgObj.setImagePosition(String.valueOf(i));
            imageContainer.add(imgObj);
        }

        intent.putExtra("listImages", imageContainer);
        // The tapped position indexes the same list, because every image was added in carousel
        // order.
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
