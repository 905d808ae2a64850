/*
 * Handles the style quiz details reply, then always goes on to the quiz-taken check and the
 * control setup. A success reply copies three flags from its payload onto the activity. An error
 * or a failure only shows a toast and leaves the flags at their previous values. If the network is
 * available, it then shows the loader and sends GetIsStyleQuizTaken to QuizTakenResponseListener,
 * which dismisses that loader. When the user has taken the quiz, the start button becomes a retake
 * button, and the share switch, summary button and summary description are shown.
 */
package com.ralrenor.utec.threed.style_quiz;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.threed.network.model.style_quiz.StyleQuizDetailsResponse;
import android.view.View;

public final class StyleQuizDetailsListener implements NetworkManagerListener {
    public final StyleQuiz3D activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        try {
            // A null response or a non-success status is reported to the user. "error"
            // (case-insensitive) shows the server's exception message, and anything else shows the
            // generic message.
            if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
                if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, restResponse.getException().getError().getMessage());
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
                }
            } else {
                StyleQuizDetailsResponse styleQuizDetailsResponse = (StyleQuizDetailsResponse) restResponse;
                // Two flags are read from public payload fields and the third from a getter. The
                // activity checks the getter value first when next is pressed.
                this.activity.quizTakenForSr = styleQuizDetailsResponse.getPayload().isQuizTakenForSR;
                this.activity.quizTakenByUser = styleQuizDetailsResponse.getPayload().isQuizTakenByUser;
                this.activity.quizTakenForSrValue = styleQuizDetailsResponse.getPayload().getIsQuizTakenForSR();
            }
        } catch (Exception e) {
            // Any exception above, such as a missing payload or a wrong response type, shows the
            // generic toast and falls through to the check below.
            AndroidDesignHelper.showTimedErrorToast(this.activity, this.activity.getString(R.string.common_default_error_message));
        }
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity);
        // Stays false when there is no network or when sending throws RestError.
        boolean checkSent = false;
        if (networkHelper.isNetworkAvailable(true)) {
            this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
            // Sent as constructed, with no fields set here.
            GetIsStyleQuizTaken getIsStyleQuizTaken = new GetIsStyleQuizTaken();
            try {
                StyleQuizCommunicator.initInstance(this.activity).isStyleQuizTaken(getIsStyleQuizTaken, new QuizTakenResponseListener(this.activity));
                checkSent = true;
            } catch (RestError e) {
                // A RestError leaves checkSent false, so the final dismiss below also runs.
                this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            }
        } else {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_no_internet_message));
        }
        // Uses quizTakenByUser from this reply, or the previous value if this reply failed. When
        // it is false, these controls are left unchanged.
        if (this.activity.quizTakenByUser) {
            this.activity.binding.startQuiz.setText(R.string.str_retake_quiz_new);
            this.activity.binding.layoutShareStyleQuizPreference.setVisibility(View.VISIBLE);
            this.activity.binding.styleQuizDescription.setText(R.string.tvSummaryStyleQuizDescription);
            this.activity.binding.viewReport.setVisibility(View.VISIBLE);
            // The switch shows quizTakenForSr. A listener already attached by an earlier reload
            // would only write that same value back. Each reload then attaches a fresh listener.
            this.activity.binding.switchShareStyle.setChecked(this.activity.quizTakenForSr);
            this.activity.binding.switchShareStyle.setOnCheckedChangeListener(new QuizTakenCheckListener(this.activity));
        }
        // This dismiss runs only when the check call was not sent, so the loader shown for that
        // call stays until its response arrives.
        if (!checkSent) {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity.getApplicationContext());
        }
    }

    public StyleQuizDetailsListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
