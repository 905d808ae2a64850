/*
 * Handles whether the user has taken the style quiz, for MainActivity. The loader in the static
 * binding is dismissed as soon as the response arrives. On success with a payload, the quiz-taken
 * flag goes to showStyleQuizDialog, but only when is3DRequestRaised is non-empty; a missing
 * payload shows a red error toast. Exceptions, including a failed cast, are printed and swallowed.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

public final class StyleQuizStatusListener implements NetworkManagerListener {

    public final MainActivity activity;

    public StyleQuizStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String TAG = MainActivity.TAG;
        MainActivity.binding.loaderView.dismissUtecLoader(activity);
        try {
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                GetIsStyleQuizTakenResponse styleQuizResponse = (GetIsStyleQuizTakenResponse) response;
                if (styleQuizResponse.getPayload() != null) {
                    Boolean isTaken = styleQuizResponse.getPayload().getIsQuizTaken();
                    // TextUtils.isEmpty treats null and "" alike, so both skip the dialog. The
                    // Boolean flag is passed on as it is, even when null.
                    if (!TextUtils.isEmpty(activity.is3DRequestRaised))
                        activity.showStyleQuizDialog(isTaken);
                } else AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            } else {
                MainActivity.binding.loaderView.dismissUtecLoader(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
