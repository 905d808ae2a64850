/*
 * Next arrow handler with three outcomes, chosen from the flags that StyleQuizDetailsListener sets
 * and from the share switch. It either goes straight to reference images, shows a no-internet
 * toast, or shares the quiz with the current service request. In the share case,
 * ShareQuizResponseListener handles the reply and saves the draft, and the reference images screen
 * opens after that.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.ShareStyleQuizRequest;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;

public final class ShareQuizClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The server's for-request flag is checked first. When it is true, no share is sent,
        // whatever the switch says. It is unboxed here, so it must not be null.
        if (this.activity.quizTakenForSrValue.booleanValue()) {
            this.activity.openReferenceImages();
        } else if (this.activity.quizTakenForSr) {
            ArrayList<String> arrayList = new ArrayList<>();
            // The request carries a list of service request ids. Here the list holds only the
            // current id as a string, e.g. 1234 becomes ["1234"].
            arrayList.add(String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()));
            NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.activity);
            if (networkHelper.isNetworkAvailable(true)) {
                // ShareQuizResponseListener dismisses this loader in each of its status branches.
                this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
                ShareStyleQuizRequest shareStyleQuizRequest = new ShareStyleQuizRequest();
                shareStyleQuizRequest.setSrIds(arrayList);
                // Set by QuizTakenResponseListener. It is null if that check has not reported a
                // taken quiz.
                shareStyleQuizRequest.setQuizId(this.activity.quizId);
                shareStyleQuizRequest.setAppId(null);
                try {
                    StyleQuizCommunicator.initInstance(this.activity).shareStyleQuiz(shareStyleQuizRequest, new ShareQuizResponseListener(this.activity));
                } catch (RestError e) {
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.common_no_internet_message));
            }
        } else {
            this.activity.openReferenceImages();
        }
    }

    public ShareQuizClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
