/*
 * Handles the reply to an alert-preferences post for LoginActivity by turning failures into
 * toasts. A null reply or any status other than "success" counts as a failure. Failures whose
 * error code contains "E422" show their detail messages, or the reply's error toast if no details
 * are found; other failures show the generic default error message. The activity's shared
 * errorDetails list is cleared and refilled on each E422 reply.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostAlertPreferencesResponse;

public final class AlertPreferencesResponseListener implements NetworkManagerListener {
    public final LoginActivity activity;

    public AlertPreferencesResponseListener(final LoginActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
                activity.errorDetails.clear();
                AppHelpers.addErrorDetails(restResponse, activity.errorDetails);
                if (!activity.errorDetails.isEmpty()) {
                    // The counter is not incremented here; each pass replaces i with what
                    // showErrorDetailsToast returns, and the loop stops once that value reaches
                    // errorDetails.size().
                    for (int i = 0; i < activity.errorDetails.size(); i = AppHelpers.showErrorDetailsToast((ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, i), activity.getApplicationContext(), 3, i, 1)) {
                    }
                    return;
                }
                AppHelpers.showRestErrorToast(restResponse, activity.getApplicationContext(), 3);
                return;
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        } else ((PostAlertPreferencesResponse) restResponse).getResult();
    }
}
