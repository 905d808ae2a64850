/*
 * Stores the video-assist share details on the activity from a successful reply, after first
 * dismissing the loader. A non-success status or a null result leaves videoDetail unchanged and
 * shows no message.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class VideoAssistShareListener implements NetworkManagerListener {
    public final ReadMorePackageServiceActivity activity;

    public VideoAssistShareListener(ReadMorePackageServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            GetVideoAssistsShareResponse getServiceDetailsResponse = (GetVideoAssistsShareResponse) response;

            if (getServiceDetailsResponse.getResult() != null) {
                activity.videoDetail = getServiceDetailsResponse.getResult();


            }
        }
        // Called with the "INFO __" label and the response on every path, whatever the status was.
        AppHelpers.concatStringRest("INFO __", response);


    }
}
