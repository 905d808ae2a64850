/*
 * Handles the result of posting a change request from the VR help desk screen. A success with a
 * non-null result shows the result text, returns RESULT_OK with a "result" extra to the caller,
 * and finishes. A null or failed response, or a missing result, shows the generic error through
 * the help desk toast helper. The loader is dismissed in every case.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForChangePostResponse;

import java.util.Objects;
import android.app.Activity;

public final class RequestForChangeResponseListener implements NetworkManagerListener {
    public final VRHelpDeskRequestForChangeActivity activity;

    public RequestForChangeResponseListener(VRHelpDeskRequestForChangeActivity vRHelpDeskRequestForChangeActivity) {
        this.activity = vRHelpDeskRequestForChangeActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.activity);
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AppHelpers.showVrHelpDeskToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
        } else {
            RequestForChangePostResponse requestForChangePostResponse = (RequestForChangePostResponse) restResponse;
            if (requestForChangePostResponse.getResult() != null) {
                // The server's result string is itself the toast text, shown with the error style.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), requestForChangePostResponse.getResult(), AndroidDesignHelper.TYPE_ERROR);
                Intent intent = new Intent();
                intent.putExtra("result", "Request Send");
                // setResult must come before finish so the caller's onActivityResult receives the
                // extra.
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            } else {
                AppHelpers.showVrHelpDeskToast(this.activity, R.string.common_default_error_message, this.activity.getApplicationContext(), 3);
            }
        }
        // Still runs after finish(), which only schedules the activity to close.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
