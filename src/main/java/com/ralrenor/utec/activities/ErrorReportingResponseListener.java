/*
 * Handles the response to an error report sent from the error reporting screen. A successful
 * response needs no user feedback. A failed response whose error code contains E422 shows the
 * server's message as an error toast. Any exception while reading the response is swallowed.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ReportResponse;

public final class ErrorReportingResponseListener implements NetworkManagerListener {
    public final ErrorReportingActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Activity activity = this.activity;
        try {
            // The null check covers only this condition. A null response falls through to the else
            // branch, throws there, and ends in the catch below without any toast.
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                ((ReportResponse) restResponse).getResult();
            } else if (restResponse.getException().getError().getCode().contains("E422")) {
                // The application context is used here, so the toast does not depend on the
                // reporting activity's window.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            // a missing or malformed error response is ignored
        }
    }

    public ErrorReportingResponseListener(ErrorReportingActivity activity) {
        this.activity = activity;
    }
}
