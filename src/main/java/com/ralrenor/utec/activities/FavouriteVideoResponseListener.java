/*
 * Handles the reply to a favourite request on the video player screen. A success sets the
 * favourite icon. A failure clears the icon and opens the error-reporting screen, passing a retry
 * count, the event name and the module details. When the response carries an error code, it also
 * passes a fault code and the raw error code.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteVideoResponseListener implements NetworkManagerListener {
    public final VideoAssistPlayActivity activity;

    public FavouriteVideoResponseListener(VideoAssistPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            activity.updateFavouriteIcon(true);
        } else {
            activity.updateFavouriteIcon(false);
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // pendingCount is sent before it is incremented, so the first failure reports the
            // starting value and each later failure reports one more.
            intent.putExtra("errorRetryCount", activity.pendingCount);
            activity.pendingCount++;
            intent.putExtra("problemEventName", "Favourite Video");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", VideoAssistPlayActivity.TAG, VideoAssistPlayActivity.class,
                    "faultModuleVersion");
            // All three conditions must hold; a failure without an exception, error or error code
            // still opens the error screen, just without faultCode or exceptionErrorCode.
            if (response.getException() != null && response.getException().getError() != null && AppHelpers.getErrorCode(response) != null) {
                // A later matching code overwrites an earlier faultCode, so the last match in the
                // order 500, 400, 404, 503, 504 wins.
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
            activity.startActivity(intent);
        }
    }
}
