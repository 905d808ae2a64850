/*
 * Handles the reply to the is-style-quiz-taken check that StyleQuizDetailsListener sends. Every
 * branch dismisses the loader that the call left showing. A successful reply whose payload reports
 * the quiz as taken stores its quizId on the activity. ShareQuizClickListener later puts that
 * quizId into the share request.
 */
package com.ralrenor.utec.threed.style_quiz;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

public final class QuizTakenResponseListener implements NetworkManagerListener {
    public final StyleQuiz3D activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int defaultFlag = StyleQuiz3D.DEFAULT_FLAG;
        // A null response, or any status other than "success" (case-insensitive), only dismisses
        // the loader and shows no message.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
            // The success reply for this call is expected to be a GetIsStyleQuizTakenResponse. Any
            // other subtype throws ClassCastException here.
            GetIsStyleQuizTakenResponse getIsStyleQuizTakenResponse = (GetIsStyleQuizTakenResponse) restResponse;
            if (getIsStyleQuizTakenResponse.getPayload() != null) {
                getIsStyleQuizTakenResponse.getPayload().toString();
                Boolean isQuizTaken = getIsStyleQuizTakenResponse.getPayload().getIsQuizTaken();
                String quizStatusMessage = "QuizTakeStatus : " + isQuizTaken;
                // A null isQuizTaken is treated as not taken.
                if (Boolean.TRUE.equals(isQuizTaken)) {
                    // When the quiz is not taken, quizId keeps its previous value, which is null
                    // until a taken quiz is first reported.
                    this.activity.quizId = getIsStyleQuizTakenResponse.getPayload().getQuizId();
                }
            } else {
                // A success status with no payload is shown to the user as the generic error
                // toast.
                this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message));
            }
        } else {
            this.activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        }
    }

    public QuizTakenResponseListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
