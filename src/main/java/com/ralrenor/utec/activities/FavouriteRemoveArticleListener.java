/*
 * Handles the reply to removing an article from favourites in ArticleTempActivity. On success the
 * favourite icon is shown as cleared. Otherwise the icon is set back to favourited and
 * ErrorReportingActivity is started with extras describing the failure. These are a retry count
 * from the activity's counter, an event name and module details, plus a fault code and the raw
 * error code when an error code is present.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteRemoveArticleListener implements NetworkManagerListener {
    public final ArticleTempActivity activity;

    public FavouriteRemoveArticleListener(ArticleTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            activity.setFavouriteIcon(false);
        } else {
            activity.setFavouriteIcon(true);
            Intent intent = new Intent(activity, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", activity.counter);
            // The extra carries the value from before this increment; a counter of 2 sends 2 and
            // leaves 3 for the next failure.
            activity.counter += 1;
            intent.putExtra("problemEventName", "Favourite Remove Article");
            AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", ArticleTempActivity.TAG, ArticleTempActivity.class, "faultModuleVersion");
            if (restResponse.getException() != null && restResponse.getException().getError() != null) {
                if (AppHelpers.getErrorCode(restResponse) != null) {
                    // These checks are not exclusive, and each match overwrites faultCode, so a
                    // code containing both "500" and "404" ends with 404, the later check.
                    if (AppHelpers.isErrorCodeContaining(restResponse, "500"))
                        intent.putExtra("faultCode", 500);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "400"))
                        intent.putExtra("faultCode", 400);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "404"))
                        intent.putExtra("faultCode", 404);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "503"))
                        intent.putExtra("faultCode", 503);
                    if (AppHelpers.isErrorCodeContaining(restResponse, "504"))
                        intent.putExtra("faultCode", 504);
                    AppHelpers.putRestErrorCodeExtra(restResponse, intent, "exceptionErrorCode");
                }
            }
            // The error screen is started whether or not any fault code was added.
            activity.startActivity(intent);
        }
    }
}
