/*
 * Passes the payload of a successful direction-details response to the activity's
 * showDirectionDetails. A status other than success, in any case, returns silently with no
 * message. An exception from showDirectionDetails shows the generic error. One thrown earlier,
 * such as a failed cast, is caught by the outer block and dropped.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetDirectionDetailsResponse;

/** Handles the direction details response of {@code VaastuDirectionDetailsActivity}. */
public final class DirectionDetailsListener implements NetworkManagerListener {

    public final VaastuDirectionDetailsActivity activity;

    public DirectionDetailsListener(final VaastuDirectionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse restResponse) {
        try {
            if (!"success".equalsIgnoreCase(restResponse.getStatus())) {
                return;
            }
            GetDirectionDetailsResponse response = (GetDirectionDetailsResponse) restResponse;
            try {
                this.activity.showDirectionDetails(response.getPayload());
            } catch (Exception e) {
                AndroidDesignHelper.showMessage(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
