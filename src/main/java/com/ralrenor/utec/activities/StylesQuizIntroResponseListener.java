/*
 * Handles the reply that says whether the user has taken the style quiz. On success with a payload
 * it dismisses the loader and saves the flag to shared preferences under "check_for_update". It
 * copies the same flag to the activity's isQuizTaken and then opens the quiz summary when the quiz
 * is taken, or the quiz itself when not. A null payload shows an error toast, and a null or failed
 * reply only dismisses the loader.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

public final class StylesQuizIntroResponseListener implements NetworkManagerListener {

    public final StylesQuizIntroActivity activity;

    public StylesQuizIntroResponseListener(StylesQuizIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse serviceResponse) {

        // equalsIgnoreCase accepts any casing of "success", and a null reply falls to the else
        // branch.
        if (serviceResponse != null && "success".equalsIgnoreCase(serviceResponse.getStatus())) {

            GetIsStyleQuizTakenResponse aGetIsStyleQuizTakenResponse =
                    (GetIsStyleQuizTakenResponse) serviceResponse;

            if (aGetIsStyleQuizTakenResponse.getPayload() == null) {
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showRedToast(
                        null,
                        this.activity.getResources().getString(
                                R.string.common_default_error_message));
                // Ends this callback after the toast.
                return;
            }

            this.activity.loaderView.dismissUtecLoader(this.activity);

            String unused =
                    aGetIsStyleQuizTakenResponse.getPayload().toString();

            Boolean isQuizTakenFlag =
                    aGetIsStyleQuizTakenResponse.getPayload()
                            .getIsQuizTaken();

            // Called for its effect only, so that SharedPreferencesHelper.instance exists before
            // its preferences are read below.
            SharedPreferencesHelper
                    .getOrCreateInstance(this.activity.getApplicationContext());
            Boolean isQuizTaken =
                    aGetIsStyleQuizTakenResponse.getPayload()
                            .getIsQuizTaken();
            // A missing isQuizTaken value is treated as not taken.
            boolean quizTaken = Boolean.TRUE.equals(isQuizTaken);
            SharedPreferences.Editor editor =
                    SharedPreferencesHelper.instance.preferences.edit();
            editor.putBoolean("check_for_update", quizTaken);
            // commit() writes synchronously, so the value is stored before the next screen is
            // started.
            editor.commit();
            this.activity.isQuizTaken = quizTaken;

            unused = "isQuizTakenFlag " + isQuizTakenFlag;

            if (this.activity.isQuizTaken) {
                Intent summaryIntent =
                        new Intent(this.activity, QuizSummaryActivity.class);
                summaryIntent.putExtra("flag", "1");
                this.activity.startActivity(summaryIntent);
            } else {
                this.activity.startActivity(
                        new Intent(this.activity, StylesQuizMainActivity.class));
            }
        } else {
            this.activity.loaderView.dismissUtecLoader(this.activity);
        }
    }
}
