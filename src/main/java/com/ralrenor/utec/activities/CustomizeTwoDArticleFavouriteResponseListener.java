/*
 * Passes the reply to a favourite request from AllPlansIntroActivity on to its
 * handleFavouriteResponse. It adds the position captured at construction and the flag true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class CustomizeTwoDArticleFavouriteResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    /**
     * Set when the listener is created and passed back unchanged with the reply.
     */
    public final int position;

    public CustomizeTwoDArticleFavouriteResponseListener(AllPlansIntroActivity customizeTwoDPlanActivity, int i) {
        this.activity = customizeTwoDPlanActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
