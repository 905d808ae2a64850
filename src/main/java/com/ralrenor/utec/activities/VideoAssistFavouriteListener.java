/*
 * Handles the favourite response for VideoAssistPlayActivity. The loader closes first. Then, on an
 * exact "success" status with a non-null result, the activity's favourite icon is updated from the
 * result's isFavourite value. The response is passed to AppHelpers.concatStringRest with an "INFO
 * __" prefix in every case.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

/*
 * Updates the favourite state of the played video assist from the response.
 */
public final class VideoAssistFavouriteListener implements NetworkManagerListener {
    public final VideoAssistPlayActivity activity;

    public VideoAssistFavouriteListener(final VideoAssistPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equals(response.getStatus())) {
            GetVideoAssistsShareResponse getVideoAssistsShareResponse = (GetVideoAssistsShareResponse)response;
            // A missing result leaves the icon as it was.
            if (getVideoAssistsShareResponse.getResult() != null) {
                this.activity.updateFavouriteIcon(getVideoAssistsShareResponse.getResult().getIsFavourite());
            }
        }
        AppHelpers.concatStringRest( "INFO __", response);
    }
}
