/*
 * Reports a status update result back to the swipe detail screen. A status equal to success in any
 * letter case calls onStatusResult(true); any other status shows the default error toast, then
 * calls onStatusResult(false).
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SwipeDetailStatusListener implements NetworkManagerListener {
    public final PlansSwipeDetailActivity activity;

    public SwipeDetailStatusListener(final PlansSwipeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // The literal is on the left, so a null status counts as failure, but a null response
        // still throws.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            activity.onStatusResult(true);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message));
            activity.onStatusResult(false);
        }
    }

}
