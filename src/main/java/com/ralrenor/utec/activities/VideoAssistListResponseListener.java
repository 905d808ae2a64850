/*
 * Passes the reply of a like request on the video assist list to the activity's handleLikeResult.
 * It also passes the item position and content id captured at construction and the fixed type
 * "video". The listener itself checks nothing about the reply.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VideoAssistListResponseListener implements NetworkManagerListener {
    public final VideoAssistListActivity activity;
    public final int position;
    public final String contentId;

    public VideoAssistListResponseListener(VideoAssistListActivity activity, int position, String contentId) {
        this.activity = activity;
        this.position = position;
        this.contentId = contentId;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        activity.handleLikeResult(restResponse, position, contentId, "video");
    }
}
