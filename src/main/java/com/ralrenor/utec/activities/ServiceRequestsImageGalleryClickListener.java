/*
 * When an item in the gallery list is tapped, moves the activity's image pager to the same
 * position and ignores the view and the adapter code, so the list and the pager share indexes.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ServiceRequestsImageGalleryClickListener implements RecyclerViewClickListener {
    public final ServiceRequestsImageGalleryActivity activity;

    public ServiceRequestsImageGalleryClickListener(ServiceRequestsImageGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int adapterCode) {
        activity.imagePager.setCurrentItem(position);
    }
}
