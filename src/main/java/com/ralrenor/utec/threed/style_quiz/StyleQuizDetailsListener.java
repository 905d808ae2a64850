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

/**
 * Applies the quiz details to the activity, then always starts the quiz-taken check and updates
 * the UI.
 */
public final class StyleQuizDetailsListener implements NetworkManagerListener {
    public final StyleQuiz3D activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        StyleQuiz3D styleQuiz3D = this.activity;
        try {
            if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
                // An "error" status shows the server's exception message. Any other failure shows
                // the default message.
                if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                    AndroidDesignHelper.showTimedErrorToast(styleQuiz3D, restResponse.getException().getError().getMessage());
                } else {
                    AndroidDesignHelper.showTimedErrorToast(styleQuiz3D, styleQuiz3D.getString(R.string.common_default_error_message));
                }
            } else {
                StyleQuizDetailsResponse styleQuizDetailsResponse = (StyleQuizDetailsResponse) restResponse;
                // The primitive flag and the Boolean value come from two separate payload members.
                styleQuiz3D.quizTakenForSr = styleQuizDetailsResponse.getPayload().isQuizTakenForSR;
                styleQuiz3D.quizTakenByUser = styleQuizDetailsResponse.getPayload().isQuizTakenByUser;
                styleQuiz3D.quizTakenForSrValue = styleQuizDetailsResponse.getPayload().getIsQuizTakenForSR();
            }
        } catch (Exception e) {
            AndroidDesignHelper.showTimedErrorToast(styleQuiz3D, styleQuiz3D.getString(R.string.common_default_error_message));
        }
        // This runs even when the details call failed, so the quiz-taken check still fires.
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(styleQuiz3D);
        boolean checkSent = false;
        if (networkHelper.isNetworkAvailable(true)) {
            styleQuiz3D.binding.utecLoaderView.showUtecLoader(styleQuiz3D);
            GetIsStyleQuizTaken getIsStyleQuizTaken = new GetIsStyleQuizTaken();
            try {
                StyleQuizCommunicator.initInstance(styleQuiz3D).isStyleQuizTaken(getIsStyleQuizTaken, new QuizTakenResponseListener(styleQuiz3D));
                checkSent = true;
            } catch (RestError e) {
                styleQuiz3D.binding.utecLoaderView.dismissUtecLoader(styleQuiz3D);
            }
        } else {
            styleQuiz3D.binding.utecLoaderView.dismissUtecLoader(styleQuiz3D);
            AndroidDesignHelper.showRedToast(styleQuiz3D, styleQuiz3D.getResources().getString(R.string.common_no_internet_message));
        }
        // The retake and share UI is shown only once the quiz has been taken, and it is never
        // hidden again on reload.
        if (styleQuiz3D.quizTakenByUser) {
            styleQuiz3D.binding.startQuiz.setText(R.string.str_retake_quiz_new);
            styleQuiz3D.binding.layoutShareStyleQuizPreference.setVisibility(View.VISIBLE);
            styleQuiz3D.binding.styleQuizDescription.setText(R.string.tvSummaryStyleQuizDescription);
            styleQuiz3D.binding.viewReport.setVisibility(View.VISIBLE);
            // The switch is set before the listener is attached, so this initial state does not
            // trigger the listener.
            styleQuiz3D.binding.switchShareStyle.setChecked(styleQuiz3D.quizTakenForSr);
            styleQuiz3D.binding.switchShareStyle.setOnCheckedChangeListener(new QuizTakenCheckListener(styleQuiz3D));
        }
        // This dismiss runs only when the check call was not sent, so the loader shown for that
        // call stays until its response arrives.
        if (!checkSent) {
            styleQuiz3D.binding.utecLoaderView.dismissUtecLoader(styleQuiz3D.getApplicationContext());
        }
    }

    public StyleQuizDetailsListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
