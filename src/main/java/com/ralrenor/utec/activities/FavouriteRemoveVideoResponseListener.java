/*
 * Handles the server reply to removing a video from favourites on the video assist play screen. A
 * "success" status turns the favourite icon off. Any other status turns the icon back on and opens
 * ErrorReportingActivity with a retry count, event name and fault module details, plus a fault
 * code when the response carries an error code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener class to handle remove favourite video response
 */
public final class FavouriteRemoveVideoResponseListener implements NetworkManagerListener {

    public final VideoAssistPlayActivity activity;


    public FavouriteRemoveVideoResponseListener(VideoAssistPlayActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onResponse(final RestResponse response) {
        if ("success".equals(response.getStatus())) {
            // Update favorite button
            activity.updateFavouriteIcon(false);
        } else {

            /* since the call is not able to make successfully so revert the change */
            activity.updateFavouriteIcon(true);
            Intent errorLogIntent = new Intent(activity, ErrorReportingActivity.class);
            // The count sent is the value before this failure is added; for example, pendingCount
            // 2 sends 2 and leaves 3 behind.
            errorLogIntent.putExtra("errorRetryCount", activity.pendingCount);
            activity.pendingCount = activity.pendingCount + 1;
            // Add problem event name
            errorLogIntent.putExtra("problemEventName", "Favourite Remove Video");
            // Add fault module information
            AppHelpers.putExtrasWithClassHash(errorLogIntent, "faultModuleName", VideoAssistPlayActivity.TAG, VideoAssistPlayActivity.class, "faultModuleVersion");
            // Each null check guards the next call, so a response without an exception, error or
            // error code skips all fault code extras.
            if (null != response.getException() && null != response.getException().getError() && null != AppHelpers.getErrorCode(response)) {
                // These checks run in order and each match overwrites faultCode, so when several
                // codes match, the last one checked wins; a code matching both 500 and 504 sends
                // 504.
                if (AppHelpers.isErrorCodeContaining(response, "500"))
                    errorLogIntent.putExtra("faultCode", 500);
                if (AppHelpers.isErrorCodeContaining(response, "400"))
                    errorLogIntent.putExtra("faultCode", 400);
                if (AppHelpers.isErrorCodeContaining(response, "404"))
                    errorLogIntent.putExtra("faultCode", 404);
                if (AppHelpers.isErrorCodeContaining(response, "503"))
                    errorLogIntent.putExtra("faultCode", 503);
                if (AppHelpers.isErrorCodeContaining(response, "504"))
                    errorLogIntent.putExtra("faultCode", 504);
                AppHelpers.putRestErrorCodeExtra(response, errorLogIntent, "exceptionErrorCode");

            }
            this.activity.startActivity(errorLogIntent);


        }
    }
}
