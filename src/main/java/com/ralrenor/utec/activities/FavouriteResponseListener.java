/*
 * Handles the reply to a favourite request on the material details screen. A success reply sets
 * the favourite icon. Any other outcome, including a null response, clears the icon and opens
 * ErrorReportingActivity. That intent carries the activity's running failure counter, an event
 * name and module details, and also a numeric fault code when the response holds an error code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteResponseListener
        implements NetworkManagerListener {

    public final MaterialSearchDetailsActivity activity;

    public FavouriteResponseListener(MaterialSearchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null && "success".equals(response.getStatus())) {
            this.activity.updateFavouriteIcon(true);
        } else {
            this.activity.updateFavouriteIcon(false);
            Intent intent = new Intent(this.activity, ErrorReportingActivity.class);
            // The counter is sent before it is incremented, so the first failure reports 0 and the
            // next one reports 1.
            intent.putExtra("errorRetryCount", this.activity.index);
            this.activity.index++;
            intent.putExtra("problemEventName", "Favourite Material");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", MaterialSearchDetailsActivity.TAG, MaterialSearchDetailsActivity.class,
                    "faultModuleVersion");
            // Each link in the chain is checked first, so a null response, or one without an
            // exception, error or code, gets no fault code extras.
            if (response != null && response.getException() != null && response.getException().getError() != null
                    && AppHelpers.getErrorCode(response) != null) {
                // The checks run in this order and all write the same key, so when several match,
                // the last match wins: a 504 found after a 500 replaces it.
                if (AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            this.activity.startActivity(intent);
        }
    }
}
