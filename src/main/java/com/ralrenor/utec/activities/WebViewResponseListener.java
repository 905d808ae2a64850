/*
 * Turns a status reply for WebViewActivity into a boolean. A success status calls
 * onStatusResult(false). Any other status shows the default error message as a toast and then
 * calls onStatusResult(true).
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class WebViewResponseListener implements NetworkManagerListener {
    public final WebViewActivity activity;

    public WebViewResponseListener(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // The literal is the receiver of equals, so a null status also takes the error branch.
        if ("success".equals(restResponse.getStatus())) {
            activity.onStatusResult(false);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message));
            activity.onStatusResult(true);
        }
    }
}
