/*
 * Stores the assist video details for the layout plan info screen: the loader is dismissed, a
 * successful reply with a result replaces the activity's assistVideo, and any other reply leaves
 * it unchanged without a message.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;

public final class LayoutPlanVideoDetailsResponseListener implements NetworkManagerListener {
    public final GetLayoutPlanInfoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Any exception while reading the reply is caught here, so the AppHelpers call below still
        // runs on every path.
        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                GetVideoAssistsShareResponse shareVideoDetailsResult = (GetVideoAssistsShareResponse) restResponse;
                String s = "" + restResponse;
                if (shareVideoDetailsResult.getResult() != null) {
                    this.activity.assistVideo = shareVideoDetailsResult.getResult();
                    this.activity.assistVideo.getResourcePath();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        AppHelpers.concatStringRest("INFO __", restResponse);
    }


    public LayoutPlanVideoDetailsResponseListener(GetLayoutPlanInfoActivity getLayoutPlanInfoActivity) {
        this.activity = getLayoutPlanInfoActivity;
    }
}
