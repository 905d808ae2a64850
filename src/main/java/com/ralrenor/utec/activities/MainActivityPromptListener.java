/*
 * Handles the response that says whether the in-app rating prompt should be shown. It dismisses
 * the main loader, and on success clears the pending prompt status call flag and records in
 * shouldShowRating whether a rating is wanted. A failure while handling shows a generic error
 * toast.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListenerMessage;
import com.ralrenor.utec.restObjects.RestResponseMessage;
import com.ralrenor.utec.serviceObjects.appReviewServiceObject.responseObjects.GetAppPromptStatusResponse;
import com.ralrenor.utec.values.Constants;

public final class MainActivityPromptListener implements NetworkManagerListenerMessage {
    public final MainActivity activity;

    @Override
    public final void onMessageResponse(RestResponseMessage message) {
        MainActivity activity = this.activity;
        try {
            MainActivity.binding.loaderView.dismissUtecLoader(activity);
            if (message != null && message.getStatus().equals("success")) {
                // The flag is cleared only on success, so a failed or null response leaves it set.
                Constants.IS_GET_PROMPT_STATUS_API_CALL = false;
                if (((GetAppPromptStatusResponse) message).getResult().isShowPrompt()) {
                    activity.shouldShowRating = true;
                    // When a service request prompt is already due, the dialog is shown at once
                    // and the flag reset so it is not shown twice; otherwise shouldShowRating
                    // stays true for a later point to act on.
                    if (Constants.IS_SERVICE_REQUEST_PROMPT_STATUS) {
                        activity.showRatingDialog();
                        activity.shouldShowRating = false;
                    }
                } else {
                    activity.shouldShowRating = false;
                }
            }
        } catch (Exception unused) {
            AppHelpers.showMainToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }

    public MainActivityPromptListener(MainActivity mainActivity) {
        activity = mainActivity;
    }
}
