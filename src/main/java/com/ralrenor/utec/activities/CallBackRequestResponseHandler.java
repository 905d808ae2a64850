package com.ralrenor.utec.activities;

import android.content.Intent;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.RequestForCallBackResponse;
import android.app.Activity;

/**
 * Handles the reply to a help-desk call-back request the same way RequestForChangeResponseListener
 * handles a change request: on success the screen closes with RESULT_OK and a "result" extra, on
 * failure the generic error shows and the screen stays open. The loader is dismissed either way.
 */
public final class CallBackRequestResponseHandler implements NetworkManagerListener {
    public final VRHelpDeskRequestForChangeActivity activity;

    public CallBackRequestResponseHandler(VRHelpDeskRequestForChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null && "success".equals(restResponse.getStatus())
                && ((RequestForCallBackResponse) restResponse).getResult() != null) {
            Intent intent = new Intent();
            intent.putExtra("result", "Request Send");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            AppHelpers.showVrHelpDeskToast(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
