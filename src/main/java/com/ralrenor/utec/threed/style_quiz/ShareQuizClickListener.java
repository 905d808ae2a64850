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

/**
 * Decides what the share button does from the loaded quiz flags.
 */
public final class ShareQuizClickListener implements View.OnClickListener {
    public final StyleQuiz3D activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StyleQuiz3D styleQuiz3D = this.activity;
        // If the loaded value says the quiz was already taken for this request, the screen skips
        // sharing and goes straight to reference images.
        if (styleQuiz3D.quizTakenForSrValue.booleanValue()) {
            styleQuiz3D.openReferenceImages();
        } else if (styleQuiz3D.quizTakenForSr) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()));
            NetworkHelper networkHelper = NetworkHelper.getOrCreate(styleQuiz3D);
            if (networkHelper.isNetworkAvailable(true)) {
                styleQuiz3D.binding.utecLoaderView.showUtecLoader(styleQuiz3D);
                ShareStyleQuizRequest shareStyleQuizRequest = new ShareStyleQuizRequest();
                shareStyleQuizRequest.setSrIds(arrayList);
                shareStyleQuizRequest.setQuizId(styleQuiz3D.quizId);
                shareStyleQuizRequest.setAppId(null);
                // A RestError here is swallowed and the loader stays visible.
                try {
                    StyleQuizCommunicator.initInstance(styleQuiz3D).shareStyleQuiz(shareStyleQuizRequest, new ShareQuizResponseListener(styleQuiz3D));
                } catch (RestError e) {
                }
            } else {
                AndroidDesignHelper.showRedToast(styleQuiz3D, styleQuiz3D.getResources().getString(R.string.common_no_internet_message));
            }
        } else {
            // With sharing off, the user moves on without saving the draft.
            styleQuiz3D.openReferenceImages();
        }
    }

    public ShareQuizClickListener(StyleQuiz3D styleQuiz3D) {
        this.activity = styleQuiz3D;
    }
}
