package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Handles the reply to a consultancy feedback: on success the feedback screen closes, otherwise
 * the error of the reply is shown.
 */
public final class ConsultancyFeedbackResponseListener implements NetworkManagerListener {
    public final ConsultancyFeedbackActivity activity;

    public ConsultancyFeedbackResponseListener(ConsultancyFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            activity.finish();
        } else {
            AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
        }
    }
}
