/*
 * Handles the server reply to a share request from DesignDetailActivity. A successful reply that
 * carries a result shows the shared-success toast and closes the activity. Any other outcome shows
 * the default error toast and leaves the screen open.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

import java.util.Objects;

public final class DesignDetailShareResponseListener implements NetworkManagerListener
{
    public final DesignDetailActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        final int defaultPosition = DesignDetailActivity.defaultPosition;
        Objects.requireNonNull(this.activity);
        // restResponse must not be null here, or getStatus() throws; a non-success status shows
        // the default error.
        if ("success".equals(restResponse.getStatus())) {
            // The status must equal "success" exactly, case included. A success status whose
            // result is null still counts as a failure and shows the error toast.
            if (((ShareUtecResponse)restResponse).getResult() != null) {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.shared_success));
                // The toast is built from the application context rather than the activity that is
                // finishing on the next step.
                this.activity.finish();
            }
            else {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
    
    public DesignDetailShareResponseListener(final DesignDetailActivity activity) {
        this.activity = activity;
    }
}
