/*
 * Handles the server reply to sharing a material from its detail screen. A success reply that
 * carries a result shows a success toast and closes the screen; a null reply, any other status, or
 * a success without a result shows the default error and leaves the screen open.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

public final class MaterialShareResponseListener implements NetworkManagerListener {

    public final MaterialSearchDetailsActivity activity;

    public MaterialShareResponseListener(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {

        // A null response shows the default error.
        if (null == response) {
            AppHelpers.showMaterialToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            return;
        }

        // Non-success statuses and a success with a missing result show the error.
        if ("success".equals(response.getStatus())) {
            // The cast assumes a success reply to this request is a ShareUtecResponse; a non-null
            // result is what counts as a completed share.
            if (((ShareUtecResponse) response).getResult() != null) {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getResources().getString(R.string.shared_success),1);
                // Closing the screen happens only after the share is confirmed, so the user can
                // retry after any error.
                activity.finish();
            } else {
                AppHelpers.showMaterialToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showMaterialToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
