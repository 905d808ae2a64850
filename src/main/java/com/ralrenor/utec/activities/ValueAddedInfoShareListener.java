/*
 * Receives the video-assist share response for the value-added info screen. It dismisses the
 * loader first. On "success" with a non-null result, it stores that result in the activity's
 * videoAssistResult. Finally it passes the response to AppHelpers.concatStringRest with the "INFO
 * __" tag.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class ValueAddedInfoShareListener implements NetworkManagerListener
{
    public final ValueAddedInfoActivity activity;
    public ValueAddedInfoShareListener(final ValueAddedInfoActivity videoActivity)
    {
        activity = videoActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        // The loader is dismissed before the status check, so a non-success response still clears
        // it. A null response throws on the next line.
        activity.loaderView.dismissUtecLoader(activity);

        if ("success".equals(response.getStatus()))
        {
            final GetVideoAssistsShareResponse serviceResponse = (GetVideoAssistsShareResponse) response;
            final String responseValue = "" + serviceResponse;

            if (null != serviceResponse.getResult())
            {
                // A null result keeps the previously stored videoAssistResult.
                activity.videoAssistResult = serviceResponse.getResult();
                activity.videoAssistResult.getResourcePath();
            }
        }

        AppHelpers.concatStringRest("INFO __", response);
    }

}
