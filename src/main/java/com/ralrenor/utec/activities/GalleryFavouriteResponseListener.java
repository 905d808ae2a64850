/*
 * Handles the reply to a favourite change for one plan on DesignGalleryIntroActivity. The plan is
 * identified by requestType and by the list position fixed at construction. On success it marks
 * that plan as not favourite in the matching list and notifies that list's adapter. Otherwise it
 * shows a red error toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class GalleryFavouriteResponseListener implements NetworkManagerListener {
    /**
     * "recommend" selects recommendedPlans and "prefer" selects preferredPlans; any other value
     * updates nothing.
     */
    public final String requestType;
    /**
     * This must still point at the same plan when the reply arrives; get throws
     * IndexOutOfBoundsException if the list has shrunk to this size or below.
     */
    public final int position;
    public final DesignGalleryIntroActivity activity;

    public GalleryFavouriteResponseListener(DesignGalleryIntroActivity activity, String requestType, int position) {
        this.requestType = requestType;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status is compared ignoring case, so "SUCCESS" also counts as success.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            if (requestType.equals("recommend")) {
                activity.recommendedPlans.get(position).setIsFavourite(false);
                activity.recommendedAdapter.notifyDataSetChanged();
            } else if (requestType.equals("prefer")) {
                activity.preferredPlans.get(position).setIsFavourite(false);
                activity.preferredAdapter.notifyDataSetChanged();
            }

        } else {
            AndroidDesignHelper.showRedToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
