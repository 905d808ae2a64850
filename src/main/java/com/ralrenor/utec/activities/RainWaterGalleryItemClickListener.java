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

        ImageContainer imgObj1 = new ImageContainer();
        ImageContainer imgObj2 = new ImageContainer();

        // Always uses the first two carousel images, whatever their count. Fewer than two throws
        // IndexOutOfBoundsException.
        imgObj2.setImage(activity.carouselImages.get(0));
        imgObj2.setImagePosition("0");
        imageContainer.add(imgObj2);
        imgObj1.setImage(activity.carouselImages.get(1));
        imgObj1.setImagePosition("1");
        imageContainer.add(imgObj1);

        intent.putExtra("listImages", imageContainer);
        // The clicked position chooses the starting image in the gallery.
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
