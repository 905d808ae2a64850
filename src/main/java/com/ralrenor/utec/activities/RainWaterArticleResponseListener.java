package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Forwards the like response to the activity with the stored position and title, tagged as
 * "article".
 */
public final class RainWaterArticleResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;
    public final int pos;
    public final String title;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The last argument is true here, while the video listener passes false.
        activity.handleLikeResponse(restResponse, pos, title, "article", true);
    }

    public RainWaterArticleResponseListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity, int position, String articleTitle) {
        activity = rainWaterHarvestingEntryActivity;
        pos = position;
        title = articleTitle;
    }
}
