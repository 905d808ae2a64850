/*
 * Handles the plans swipe network response. On success it clears the activity's loading state. On
 * any other status it shows a red error toast and sets loading to true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PlansSwipeResponseListener implements NetworkManagerListener {

    public final PlansSwipeDetailActivity activity;

    public PlansSwipeResponseListener(final PlansSwipeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The status is compared ignoring case, so "SUCCESS" also counts as success.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            activity.setLoading(false);
        } else {
            AndroidDesignHelper.showRedToast(
                    activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            activity.setLoading(true);
        }
    }
}
