/*
 * Reports the result of adding an article as a favourite back to WebViewActivity. A "success"
 * status confirms the favourite. Any other status shows the default error, and
 * handleResponseResult(false) resets the icon to not favourite.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class WebViewAddFavouriteResponseListener implements NetworkManagerListener {
    public final WebViewActivity activity;

    public WebViewAddFavouriteResponseListener(final WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null response throws here.
        String status = response.getStatus();
        if ("success".equals(status)) {
            this.activity.handleResponseResult(true);
            return;
        }

        AndroidDesignHelper.showRedToast(
                this.activity.getApplicationContext(),
                this.activity.getResources().getString(R.string.common_default_error_message));
        this.activity.handleResponseResult(false);
    }
}
