/*
 * Handles the response to favouriting an expert. A success status marks the expert as favourite.
 * Any other status clears the favourite flag and opens ErrorReportingActivity. The intent carries
 * the activity's retry counter, an event name, module details and, when the response has an error
 * code, fault and error-code extras. The activity's count field is shared with this listener and
 * increases once per failure.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * On failure, restores the favourite state and opens the error reporting screen.
 */
public final class ExpertFavouriteResponseListener implements NetworkManagerListener {

    public final ExpertDetailsActivity activity;

    public ExpertFavouriteResponseListener(final ExpertDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(com.ralrenor.utec.restObjects.RestResponse response) {
        // The match is case-sensitive, so a status of "SUCCESS" takes the failure branch.
        if ("success".equals(response.getStatus())) {
            activity.setFavourite(true);
        } else {
            activity.setFavourite(false);

            Intent errorIntent = new Intent(activity, ErrorReportingActivity.class);

            // The extra holds the count before the increment; for example, count 0 sends 0 and
            // leaves count at 1.
            errorIntent.putExtra("errorRetryCount", activity.count);

            activity.count++;

            errorIntent.putExtra("problemEventName", "Favourite Expert");
            AppHelpers.putExtrasWithClassHash(errorIntent, "faultModuleName", ExpertDetailsActivity.TAG, ExpertDetailsActivity.class, "faultModuleVersion");

            // Fault extras are added only when the exception, its error and the error code are all
            // present; otherwise the intent carries only the retry count, event name and module
            // extras.
            if (response.getException() != null &&
                    response.getException().getError() != null &&
                    AppHelpers.getErrorCode(response) != null) {
                // Each check runs on its own and putExtra replaces the earlier value, so when
                // several codes match, the last one checked is kept; for example, a code matching
                // both "404" and "503" sends 503.
                if (AppHelpers.isErrorCodeContaining(response, "500")) {
                    errorIntent.putExtra("faultCode", 500);
                }

                if (AppHelpers.isErrorCodeContaining(response, "400")) {
                    errorIntent.putExtra("faultCode", 400);
                }

                if (AppHelpers.isErrorCodeContaining(response, "404")) {
                    errorIntent.putExtra("faultCode", 404);
                }

                if (AppHelpers.isErrorCodeContaining(response, "503")) {
                    errorIntent.putExtra("faultCode", 503);
                }

                if (AppHelpers.isErrorCodeContaining(response, "504")) {
                    errorIntent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(response, errorIntent, "exceptionErrorCode");
            }

            activity.startActivity(errorIntent);
        }
    }
}
