/*
 * On a carousel item click, opens ServicesPlanImageGalleryActivity with the activity's carousel
 * items under "listImages" and the clicked index under "POSITION".
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class GalleryItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final AllPlansIntroActivity activity;

    public GalleryItemClickListener(AllPlansIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        Intent intent = new Intent(this.activity, ServicesPlanImageGalleryActivity.class);
        // The raw cast needs carouselItems to be an ArrayList of Parcelable objects at runtime, or
        // the click throws.
        intent.putParcelableArrayListExtra("listImages", (ArrayList) this.activity.carouselItems);
        intent.putExtra("POSITION", i);
        this.activity.startActivity(intent);
    }
}
