/*
 * Forwards the reply to a like on a rain water harvesting video to the activity's
 * handleLikeResponse. With it go the request id and media URL captured at creation, the media type
 * "video" and false.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RainWaterVideoResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;
    public final int requestId;
    public final String mediaUrl;

    public RainWaterVideoResponseListener(final RainWaterHarvestingEntryActivity activity,
                                          final int requestId,
                                          final String mediaUrl) {
        this.activity = activity;
        this.requestId = requestId;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Calling toString first means a null response throws here, before handleLikeResponse is
        // reached.
        response.toString();
        activity.handleLikeResponse(response, requestId, mediaUrl, "video", false);
    }

}
