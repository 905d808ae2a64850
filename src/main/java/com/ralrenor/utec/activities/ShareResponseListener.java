/*
 * Reports the outcome of a share request from the article screen. A success carrying a result
 * shows a success toast and closes the screen. Every other case shows the default error toast and
 * leaves the screen open.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;

import java.util.Objects;

public final class ShareResponseListener implements NetworkManagerListener {
    public final ArticleTempActivity activity;

    public ShareResponseListener(ArticleTempActivity articleTempActivity) {
        this.activity = articleTempActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = ArticleTempActivity.TAG;
        Objects.requireNonNull(this.activity);
        // A non-success status, like a success without a result, shows the default error.
        if ("success".equals(restResponse.getStatus())) {
            if (((ShareUtecResponse) restResponse).getResult() != null) {
                // The application context is used here because the activity is finished right
                // after the toast is raised.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.shared_success), AndroidDesignHelper.TYPE_SUCCESS);
                this.activity.finish();
                // Returning here keeps the error toast below from also showing.
                return;
            }
        }
        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
    }
}
