/*
 * Routes the reply to a like request made from ContentSearchActivity's video results to
 * handleLikeResponse. It passes along the clicked position, the search query, the content type
 * "video" and a false flag.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoSearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int likeClickedPosition;
    /**
     * Search query that was active when the like was sent, given back unchanged with the response.
     */
    public final String query;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleLikeResponse(restResponse, this.likeClickedPosition, this.query, "video", false);
    }

    public VideoSearchResponseListener(ContentSearchActivity activity, int likeClickedPosition, String query) {
        this.activity = activity;
        this.likeClickedPosition = likeClickedPosition;
        this.query = query;
    }
}
