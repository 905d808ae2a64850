/*
 * Updates the house details screen with whether the style quiz has been taken, labelling the quiz
 * button and hint for viewing or taking the quiz. The loader is dismissed on every path, including
 * exceptions. A success reply without a payload also shows the default error message.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

public final class HouseDetailsStyleQuizListener implements NetworkManagerListener {
    public final HouseDetailsActivity activity;

    public HouseDetailsStyleQuizListener(HouseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        try {
            // The status is compared ignoring case. A null response falls to the else branch,
            // which only dismisses the loader.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                activity.loaderView.dismissUtecLoader(activity);
                GetIsStyleQuizTakenResponse quizResponse = (GetIsStyleQuizTakenResponse) restResponse;
                if (quizResponse.getPayload() != null) {
                    // The flag is stored on the activity as well as used to pick the labels below.
                    activity.isQuizTaken = quizResponse.getPayload().getIsQuizTaken();
                    if (activity.isQuizTaken) {
                        activity.styleQuizButton.setText(activity.getResources().getString(R.string.view));
                        activity.styleQuizHint.setText(activity.getResources().getString(R.string.style_quiz_hint_view));
                    } else {
                        activity.styleQuizButton.setText(activity.getResources().getString(R.string.take_quiz));
                        activity.styleQuizHint.setText(activity.getResources().getString(R.string.style_quiz_hint_take_quiz));
                    }
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_default_error_message));
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.printStackTrace();
        }
    }
}
