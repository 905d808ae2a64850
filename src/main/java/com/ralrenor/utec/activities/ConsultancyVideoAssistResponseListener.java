/*
 * Receives the video assist API response for the consultancy screen and dismisses its loader. On a
 * "success" status with a non-null result, it stores that result in the activity's
 * videoAssistDetail. Any other response leaves the stored detail unchanged.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

/**
 * Subscribing to the response of the video assist request api
 */

public final class ConsultancyVideoAssistResponseListener implements NetworkManagerListener {

    public final ConsultancyServicesMainActivity activity;

    public ConsultancyVideoAssistResponseListener(final ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse response) {

        // The loader is dismissed first, so it closes even for a null or failed response.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if (response != null && "success".equals(response.getStatus())) {
            // A success response is taken to be a GetVideoAssistsShareResponse.
            final GetVideoAssistsShareResponse VAObj = (GetVideoAssistsShareResponse) response;
            if (VAObj.getResult() != null) {
                this.activity.videoAssistDetail = VAObj.getResult();
            }
        }
        AppHelpers.concatStringRest("INFO __", response);
    }
}
