/*
 * Forwards a network response about a video to the plans intro activity, together with the list
 * position and title captured when the listener was built, so the activity's like-response handler
 * knows which item it concerns.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AllPlansVideoResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int position;
    public final String title;

    public AllPlansVideoResponseListener(AllPlansIntroActivity allPlansIntroActivity, int videoPosition, String videoTitle) {
        activity = allPlansIntroActivity;
        position = videoPosition;
        title = videoTitle;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        restResponse.toString();
        // The literal "video" tags the content type and false is passed as the last flag; the rain
        // water article listener passes "article" and true to its activity's handler of the same
        // name.
        activity.handleLikeResponse(restResponse, position, title, "video", false);
    }
}
