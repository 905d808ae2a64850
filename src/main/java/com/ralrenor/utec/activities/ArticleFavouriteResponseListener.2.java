package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.a;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener that handles the response of the article favourite add/remove.
 */

public final class ArticleFavouriteResponseListener implements NetworkManagerListener {

    public final ArticleTempActivity activity;

    public ArticleFavouriteResponseListener(final ArticleTempActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        final ArticleTempActivity activity = this.activity;
        // There is no null check here, so a null response throws.
        if ("success".equals(response.getStatus())) {
            activity.setFavouriteState(true);
        } else {
            activity.setFavouriteState(false);
            final Intent intent = new Intent(activity, ErrorReportingActivity.class);
            // The current retry count is sent first and the counter is incremented afterwards, so
            // the first report carries 0.
            intent.putExtra("errorRetryCount", activity.errorRetryCount);
            activity.errorRetryCount++;
            intent.putExtra("problemEventName", "Favourite Article");
            a.s1(intent, "faultModuleName", ArticleTempActivity.TAG, ArticleTempActivity.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null && a.t6(response) != null) {
                // These checks are independent of each other. If several match, the last matching
                // code wins.
                if (a.d5(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (a.d5(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (a.d5(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (a.d5(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (a.d5(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                a.D3(response, intent, "exceptionErrorCode");
            }
            activity.startActivity(intent);
        }
    }
}
