/*
 * Handles the server reply to feedback submitted for a 2D, 3D or VR service request. A failure
 * shows an error toast, using the response's own error when there is one. A success with a result
 * logs a Feedback provided via app event to both CleverTap and Facebook, shows the server's
 * message, and returns to MainActivity with confirm_flag 2, finishing the feedback screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

public final class FeedbackResponseListener implements NetworkManagerListener {
    public final FeedbackActivityForThreeDVr feedbackActivity;

    @Override
    public final void onResponse(RestResponse response) {
        FeedbackActivityForThreeDVr feedbackActivity = this.feedbackActivity;
        feedbackActivity.loaderView.dismissUtecLoader(feedbackActivity);
        String responseText = "Response " + response;
        String feedbackType = feedbackActivity.feedbackType;
        Long serviceRequestId = feedbackActivity.serviceRequestId;
        // A null response and a non-success status share this branch; only a non-null response can
        // carry a server error to show, so null falls back to the generic message.
        if (response == null || !"success".equals(response.getStatus())) {
            if (response != null) {
                AppHelpers.showRestErrorToast(response, feedbackActivity.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showToast(feedbackActivity.getApplicationContext(), feedbackActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else if (((SketchTo2DDesignResponse) response).getResult() != null) {
            // Two maps carry the same values because the Facebook call takes String values while
            // the CleverTap call takes Object values.
            HashMap<String, String> hashMap = new HashMap<>();
            HashMap<String, Object> hashMap2 = new HashMap<>();
            if (feedbackType.equals("2D Plan")) {
                hashMap.put("ServiceName", feedbackType);
                hashMap2.put("ServiceName", feedbackType);
            } else if (feedbackType.equals("3D Plan")) {
                hashMap.put("ServiceName", "3D Elevation");
                hashMap2.put("ServiceName", "3D Elevation");
            } else if (feedbackType.equals("VR")) {
                hashMap.put("ServiceName", "VR");
                hashMap2.put("ServiceName", "VR");
            } else {
                hashMap.put("ServiceName", feedbackType);
                hashMap2.put("ServiceName", feedbackType);
            }
            AppHelpers.putLongMaps(serviceRequestId, hashMap, "SRID", hashMap2, "SRID", serviceRequestId);
            BaseApplication.cleverTapApi.pushEvent("Feedback provided via app", hashMap2);
            FacebookUtils.logEventWithParams("Feedback provided via app", hashMap, feedbackActivity);
            AndroidDesignHelper.showToast(feedbackActivity.getApplicationContext(), ((SketchTo2DDesignResponse) response).getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
            Intent intent = new Intent(feedbackActivity, MainActivity.class);
            intent.putExtra("confirm_flag", "2");
            // The extra confirm_flag 2 is the same value the notification screen sends when it
            // opens MainActivity for a project flow.
            feedbackActivity.startActivity(intent);
            // Finishing removes the feedback screen so that back navigation does not return to a
            // form that was already submitted.
            feedbackActivity.finish();
        } else {
            // A success status without a result is treated as a failure and gets the generic error
            // toast.
            AndroidDesignHelper.showToast(feedbackActivity.getApplicationContext(), feedbackActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public FeedbackResponseListener(FeedbackActivityForThreeDVr feedbackActivityForThreeDVr) {
        feedbackActivity = feedbackActivityForThreeDVr;
    }
}
