/*
 * Handles the reply to a style-quiz share request on the quiz summary screen. It closes the loader
 * and shows either a success toast with the server message, an error toast with that message, or
 * the generic error. It may then save a draft. Any exception thrown inside the handler, including
 * one from saveDraft or from a null flag, ends with the generic red toast.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class StyleQuizShareResponseListener implements NetworkManagerListener {

    public final QuizSummaryActivity activity;
    public StyleQuizShareResponseListener(final  QuizSummaryActivity argActivity) {
      activity = argActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        try {
            // Status matching ignores case, so "SUCCESS" and "success" both count. Any status
            // other than success or failure, and a null reply, fall through to the generic error.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {

                activity.loaderView.dismissUtecLoader(activity);
                // On success the stored 3D-request value is reset to an empty string.
                SharedPreferencesHelper.getInstance().setIs3DRequestRaised("");
                AndroidDesignHelper.showStatusToast(activity, restResponse.getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
            }
            else if(restResponse != null && "FAILURE".equalsIgnoreCase(restResponse.getStatus())) {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity, restResponse.getMessage(), AndroidDesignHelper.TYPE_ERROR);
            }
            else{
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.common_default_error_message));
            }
            // The draft is saved after any status outcome, whenever flag is "2" or refreshMode is
            // 1.
            if(activity.flag.equals("2") || activity.refreshMode==1){
                activity.saveDraft();
            }

        } catch (Exception e) {
            // The exception is printed and the generic error is shown. No other recovery is
            // attempted, so a draft that failed to save stays unsaved.
            e.printStackTrace();
            AndroidDesignHelper.showRedToast(activity,activity.getResources().getString(R.string.common_default_error_message));
        }
    }
}
