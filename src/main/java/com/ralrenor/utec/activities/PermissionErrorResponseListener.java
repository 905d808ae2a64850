/*
 * On a missing or non-success reply whose error codes contain "E422", rebuilds the activity's
 * error detail list from the reply. It then shows those details one after another as toasts.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PermissionErrorResponseListener implements NetworkManagerListener {
  public final PermissionLandingActivity activity;

  public PermissionErrorResponseListener(PermissionLandingActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(RestResponse restResponse) {
    PermissionLandingActivity activity= this.activity;
    // getStatus() is only called on a non-null response. A null response goes straight on to the
    // E422 check.
    if (restResponse == null || !restResponse.getStatus().equals("success")) {
      if (AppHelpers.isErrorCodeContaining(restResponse, "E422")) {
        // Clearing first keeps details from an earlier reply from being shown again.
        activity.errorDetails.clear();
        AppHelpers.addErrorDetails(restResponse, activity.errorDetails);
        if (!activity.errorDetails.isEmpty()) {
          // the helper returns the next index to show
          for (int i = 0; i < activity.errorDetails.size(); ) {
            // Each detail is read from the reply itself at index i, while the list's size sets
            // where the loop stops.
            ErrorDetails errorDetails = (ErrorDetails) AppHelpers.getErrorDetailAt(restResponse, i);
            int duration = 3;
            i = AppHelpers.showErrorDetailsToast(errorDetails, activity.getApplicationContext(),
                duration, i, 1);
          }
        }
      }
    }
  }
}
