/*
 * Handles the server reply after feedback is sent, closing the loader first. A successful reply
 * that carries a result opens the main screen, finishes this activity and shows the server's
 * message as a success toast. A successful reply without a result shows the default error toast. A
 * failed reply shows its own error data, and a null reply shows the default error.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;

/**
 * Response listener for feedback submission
 */

public final class FeedbackSubmitResponseListener implements NetworkManagerListener {
    public final FeedbackNewActivity activity;

    public FeedbackSubmitResponseListener(FeedbackNewActivity value) {
        activity = value;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The loader is dismissed before any branch runs, so it closes on every path, including
        // when the reply is null.
        activity.loaderView.dismissUtecLoader(activity);
        String responseText = "Response " + response;
        // A success with a null result shows the default error toast.
        if (response != null && "success".equals(response.getStatus())) {
            SketchTo2DDesignResponse sketchTo2DDesignResponse = ((SketchTo2DDesignResponse) response);
            if (sketchTo2DDesignResponse.getResult() != null) {
                Intent intent = new Intent(activity, MainActivity.class);
                // MainActivity receives confirm_flag set to "2". The toast after finish() uses the
                // application context, so it can still show after this activity is gone.
                intent.putExtra("confirm_flag", "2");
                activity.startActivity(intent);
                activity.finish();
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), sketchTo2DDesignResponse.getResult().getMessage(), AndroidDesignHelper.TYPE_SUCCESS);
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            if (response != null) {
                AppHelpers.showRestErrorToast(response, activity.getApplicationContext(), 3);
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
