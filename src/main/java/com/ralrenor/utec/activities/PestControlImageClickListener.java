/*
 * Opens the image gallery when a carousel page is tapped, passing every carousel image plus the
 * tapped position.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.models.ImageContainer;
import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class PestControlImageClickListener implements ClickableViewPager.OnItemClickListener {
    public final PestControlEntryActivity activity;

    public PestControlImageClickListener(PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        Intent intent = new Intent(activity, ServiceRequestsImageGalleryActivity.class);
        ArrayList<ImageContainer> imageContainers = new ArrayList<>();
        // Each carousel image is wrapped in an ImageContainer tagged with its index as text, e.g.
        // the third image gets "2".
        for (int i = 0; i < activity.carouselImages.size(); i++) {
            ImageContainer imageContainer = new ImageContainer();
            imageContainer.setImage(activity.carouselImages.get(i));
            imageContainer.setImagePosition(String.valueOf(i));
            imageContainers.add(imageContainer);
        }

        intent.putExtra("listImages", imageContainers);
        // The gallery receives the whole list under "listImages" and the tapped page under
        // "POSITION".
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
