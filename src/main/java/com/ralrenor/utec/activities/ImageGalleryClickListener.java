/*
 * Moves the ServicesPlanImageGalleryActivity's viewPager to the page whose index equals the
 * clicked item's position, ignoring the view and the inflated view id.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ImageGalleryClickListener implements RecyclerViewClickListener {
    public final ServicesPlanImageGalleryActivity activity;

    public ImageGalleryClickListener(ServicesPlanImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int inflatedViewId) {
        activity.viewPager.setCurrentItem(position);
    }
}
