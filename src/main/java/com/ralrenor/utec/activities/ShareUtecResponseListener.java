/*
 * Handles the share reply for VideoArticleViewPagerActivity. A "success" status with a non-null
 * result toasts the shared message and closes the screen. Every other outcome toasts the default
 * error and keeps the screen open.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

public final class ShareUtecResponseListener implements NetworkManagerListener {
    public final VideoArticleViewPagerActivity activity;

    public ShareUtecResponseListener(final VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        // A non-success status, like a success reply with an empty result, shows the error.
        if ("success".equals(response.getStatus())) {
            // The cast relies on a success reply here being a ShareUtecResponse. The response
            // itself is not null-checked, so a null reply throws at getStatus.
            ShareUtecResponse shareUtecItemResponse = (ShareUtecResponse) response;

            if (shareUtecItemResponse.getResult() != null) {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.shared_success));
                // The toast uses the application context, so it stays visible after finish closes
                // the activity.
                this.activity.finish();
            } else {
                AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            AndroidDesignHelper.showToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
