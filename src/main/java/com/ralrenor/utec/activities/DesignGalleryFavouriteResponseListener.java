package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Marks the favourited plan in the recommended or preferred list once the server confirms.
 */
public final class DesignGalleryFavouriteResponseListener implements NetworkManagerListener {
    public final DesignGalleryIntroActivity activity;
    public final String galleryType;
    public final int position;

    @Override
    public final void onResponse(RestResponse restResponse) {
        DesignGalleryIntroActivity activity = this.activity;
        String category = this.galleryType;
        int position = this.position;
        // A null response throws here, because no null check comes first.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Only "recommend" and "prefer" are handled. Any other gallery type changes nothing on
            // success.
            if (category.equals("recommend")) {
                // The position must still be valid in the list, since the list may have changed
                // while the request was pending.
                activity.recommendedPlans.get(position).setIsFavourite(true);
                activity.recommendedAdapter.notifyDataSetChanged();
            } else if (category.equals("prefer")) {
                activity.preferredPlans.get(position).setIsFavourite(true);
                activity.preferredAdapter.notifyDataSetChanged();
            }
        } else {
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
        }
    }
    public DesignGalleryFavouriteResponseListener(DesignGalleryIntroActivity designGalleryIntroActivity, String galleryType, int position) {
        this.activity =designGalleryIntroActivity;
        this.galleryType = galleryType;
        this.position = position;
    }
}
