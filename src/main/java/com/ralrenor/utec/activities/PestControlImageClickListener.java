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
        ImageContainer imageContainer = new ImageContainer();
        ImageContainer imageContainer2 = new ImageContainer();

        imageContainer.setImage(activity.carouselImages.get(0));
        imageContainer.setImagePosition(String.valueOf(0));
        imageContainers.add(imageContainer);

        imageContainer2.setImage(activity.carouselImages.get(1));
        imageContainer2.setImagePosition(String.valueOf(1));
        imageContainers.add(imageContainer2);

        intent.putExtra("listImages", imageContainers);
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }
}
