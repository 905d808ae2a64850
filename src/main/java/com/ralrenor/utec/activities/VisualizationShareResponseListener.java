/*
 * Handles the server's answer to sharing a visualization from VisualizationDetailActivity. A
 * success status with a non-null result shows the shared message and closes the screen. A missing
 * result or any other status shows the default error message instead.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

public final class VisualizationShareResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // A null response throws here. Non-success statuses show the default error.
        if ("success".equals(response.getStatus())) {
            // The cast assumes that a success reply to this request is a ShareUtecResponse. A null
            // result counts as a failure even when the status says success.
            ShareUtecResponse shareResponse = (ShareUtecResponse) response;
            if (shareResponse.getResult() != null) {
                AndroidDesignHelper.showRedToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.shared_success));
                this.activity.finish();
            } else {
                AppHelpers.showVisualizationShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
            }
        } else {
            AppHelpers.showVisualizationShortToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext());
        }

    }

    public VisualizationShareResponseListener(VisualizationDetailActivity activity) {
        this.activity = activity;
    }
}
