/*
 * Passes a network reply straight to the activity's handleFavouriteResponse, with the list
 * position captured at construction and false as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PlanResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    /**
     * The position is fixed per instance, so each request needs its own listener.
     */
    public final int position;

    public PlanResponseListener(AllPlansIntroActivity allPlansIntroActivity, int position) {
        this.activity = allPlansIntroActivity;
        this.position = position;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.position, false);
    }
}
