/*
 * Reacts to the result of sharing a design from the element detail screen. A non-null result shows
 * the shared-success message and closes the screen. A non-success status or a null result shows
 * the generic error and leaves the screen open.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

/** Handles the share response of {@code DesignElementDetailActivity}. */
public final class DesignShareListener implements NetworkManagerListener {

    public final DesignElementDetailActivity activity;

    public DesignShareListener(final DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        // Status is compared case-sensitively here, so only exactly "success" goes on to the cast;
        // any other status shows the generic error.
        if (!"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        ShareUtecResponse response = (ShareUtecResponse) restResponse;
        // The result's content is never read; only its presence decides success.
        if (response.getResult() != null) {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.shared_success), AndroidDesignHelper.TYPE_SUCCESS);
            // Called after the message, which is built from the application context rather than
            // the closing activity.
            this.activity.finish();
        } else {
            AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
