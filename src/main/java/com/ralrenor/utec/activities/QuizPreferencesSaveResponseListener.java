/*
 * Handles the reply to saving the style quiz preferences on the summary screen, dismissing the
 * loader on every outcome. A success reply with a message stores the returned quiz id and sets the
 * activity's type to "minimal". It then shows the message as a success toast and swaps the save
 * button for the share button. A success without a message shows the default error, and a
 * non-success or null reply only dismisses the loader.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetSaveQuizPreferencesResponse;
import android.view.View;

public final class QuizPreferencesSaveResponseListener implements NetworkManagerListener {
    public final QuizSummaryActivity activity;

    public QuizPreferencesSaveResponseListener(QuizSummaryActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status comparison ignores case, so "SUCCESS" is treated like "success".
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            GetSaveQuizPreferencesResponse preferencesResponse = (GetSaveQuizPreferencesResponse) restResponse;
            if (preferencesResponse.getMessage() != null) {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                // The payload is read without a check, so a reply that carries a message must also
                // carry a payload.
                this.activity.quizId = preferencesResponse.getPayload().getQuizId();
                this.activity.type = "minimal";
                AndroidDesignHelper.showToast(this.activity, preferencesResponse.getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
                // Visibility 0 is VISIBLE and 8 is GONE, so the share button replaces the save
                // button.
                this.activity.sharePreferencesButton.setVisibility(View.VISIBLE);
                this.activity.savePreferencesButton.setVisibility(View.GONE);
            } else {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showError(this.activity,
                        this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
        }
    }
}
