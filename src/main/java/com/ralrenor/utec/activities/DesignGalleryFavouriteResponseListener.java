/*
 * Handles the server reply to marking a plan as favourite. The gallery type and position captured
 * at construction decide which list to update. "recommend" flags the plan in recommendedPlans and
 * "prefer" flags it in preferredPlans, each followed by a refresh of that list's adapter.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class DesignGalleryFavouriteResponseListener implements NetworkManagerListener {
    public final DesignGalleryIntroActivity activity;
    public final String galleryType;
    public final int position;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Status is matched ignoring case. Any other status shows the default error, and a success
        // with an unknown gallery type changes nothing.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            if (this.galleryType.equals("recommend")) {
                this.activity.recommendedPlans.get(this.position).setIsFavourite(true);
                this.activity.recommendedAdapter.notifyDataSetChanged();
            } else if (this.galleryType.equals("prefer")) {
                this.activity.preferredPlans.get(this.position).setIsFavourite(true);
                this.activity.preferredAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
    public DesignGalleryFavouriteResponseListener(DesignGalleryIntroActivity designGalleryIntroActivity, String galleryType, int position) {
        this.activity =designGalleryIntroActivity;
        this.galleryType = galleryType;
        this.position = position;
    }
}
