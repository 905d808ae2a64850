/*
 * Forwards a like-update reply to the activity's onLikeUpdated. It passes the video index and
 * title captured when the listener was created, the kind "video", and false.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VaastuLandingVideoResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    public final int videoIndex;
    public final String videoTitle;

    public VaastuLandingVideoResponseListener(VaastuLandingPageActivity vaastuLandingPageActivity, int videoIndex, String videoTitle) {
        this.activity= vaastuLandingPageActivity;
        this.videoIndex = videoIndex;
        this.videoTitle = videoTitle;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        AppHelpers.concatStringRest("restResponse ", restResponse);
        // All handling, including a null or failed reply, is left to onLikeUpdated, and this class
        // adds no checks of its own.
        this.activity.onLikeUpdated(restResponse, this.videoIndex, this.videoTitle, "video", false);
    }
}
