/*
 * Handles the reply to sharing a plan from the plan detail screen. A success with a result shows
 * the shared message and closes the screen; a success without a result shows the default error.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

public final class PlansShareResponseListener implements NetworkManagerListener {

    public final PlansSwipeDetailActivity activity;

    public PlansShareResponseListener(PlansSwipeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {

        // Only a success status is handled; any other status leaves the screen as it is and shows
        // nothing.
        if ("success".equals(response.getStatus())) {
            if (((ShareUtecResponse) response).getResult() != null) {
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(),activity.getResources().getString(R.string.shared_success));
                activity.finish();
            } else {
                AndroidDesignHelper.showRedToast(activity.getApplicationContext(),activity.getResources().getString(R.string.common_default_error_message));
            }
        }
    }
}
