/*
 * Handles taps in the address list of the permission landing screen. A tap with view id -1 hides
 * the location card and opens the address screen for the tapped entry's address name.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class PermissionLandingItemClickListener implements RecyclerViewClickListener {
    public final PermissionLandingActivity activity;

    public PermissionLandingItemClickListener(PermissionLandingActivity activity) {
        this.activity = activity;
    }

    @Override public final void onRecyclerItemClick(View view, int clickedItemIndex, int viewID) {
        // Only viewID -1 is acted on; any other id leaves the screen unchanged.
        if (viewID == -1) {
            // The suggestion list is hidden first, then the tapped address name is passed to
            // openAddressActivity.
            activity.locationCard.setVisibility(View.GONE);
            activity.addressDetails.get(clickedItemIndex).getAddress();
            activity.openAddressActivity(activity.addressDetails.get(clickedItemIndex).getAddressname());
        }
    }
}
