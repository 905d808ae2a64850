/*
 * Handles the reply to a favourite-plan request in VisualizationDetailActivityNew. A success marks
 * the plan as favourite. A failure unmarks it and opens ErrorReportingActivity with a retry count,
 * event name and module details, plus a fault code and the raw error code when an error code is
 * present.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouritePlanFailureListener implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;

    public FavouritePlanFailureListener(VisualizationDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse params) {
        if ("success".equals(params.getStatus())) {
            activity.updateFavouriteState(true);
        } else {
            activity.updateFavouriteState(false);
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current selectedIndex is sent and then incremented, so failures starting from 0
            // send 0, then 1, then 2.
            intent.putExtra("errorRetryCount", activity.selectedIndex);
            activity.selectedIndex++;
            intent.putExtra("problemEventName", "Favourite Plan");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", VisualizationDetailActivityNew.TAG, VisualizationDetailActivityNew.class,
                    "faultModuleVersion");
            if (params.getException() != null && params.getException().getError() != null && AppHelpers.getErrorCode(params) != null) {
                // The checks run in order and each overwrites "faultCode", so the last match wins:
                // a code containing both "500" and "404" ends as 404. A code that matches none of
                // them adds no faultCode extra.
                if (AppHelpers.isErrorCodeContaining(params, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(params, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(params, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(params, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(params, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(params, intent, "exceptionErrorCode");
            }
            activity.startActivity(intent);
        }
    }
}
