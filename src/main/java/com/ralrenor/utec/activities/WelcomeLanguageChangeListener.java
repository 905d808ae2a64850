/*
 * Handles the change-language reply for WelcomeActivity. A non-success status shows the default
 * error toast. A success reply is cast to PostChangeLanguageResponse and its result is read, with
 * no change made to the activity.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.PostChangeLanguageResponse;

import java.util.HashMap;

/**
 * Listener to handle the response of change language api call.
 */

public final class WelcomeLanguageChangeListener implements NetworkManagerListener {
    public final WelcomeActivity welcomeActivity;

    public WelcomeLanguageChangeListener(WelcomeActivity activity) {
        this.welcomeActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse result) {
        String TAG = WelcomeActivity.TAG;
        // Only the exact status "success" counts; any other string, including one that differs
        // only in case, takes the error path.
        if ("success".equals(result.getStatus())) {
            PostChangeLanguageResponse postChangeLanguageResponse = (PostChangeLanguageResponse) result;
            postChangeLanguageResponse.getResult();
            new HashMap<>();
        } else {
            // Same default error message and toast type as the other listeners' failure paths.
            AndroidDesignHelper.showStatusToast(welcomeActivity.getApplicationContext(),
                    welcomeActivity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
