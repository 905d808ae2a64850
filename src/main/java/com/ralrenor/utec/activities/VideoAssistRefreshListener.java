/*
 * Network callback that forwards each response to the activity's handleFavouriteResult, together
 * with the stored position and false as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoAssistRefreshListener implements NetworkManagerListener {

    public final VideoAssistListActivity activity;

    /**
     * List position fixed at construction and passed unchanged with every response this listener
     * receives.
     */
    public final int position;

    public VideoAssistRefreshListener(VideoAssistListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public final void onResponse(RestResponse response) {
        activity.handleFavouriteResult(response, position, false);
    }
}
