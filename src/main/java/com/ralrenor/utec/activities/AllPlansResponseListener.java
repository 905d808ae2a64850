/*
 * Network callback that forwards a favourite-related response to the plans intro activity. It
 * passes along the list position captured when the listener was created, so the activity knows
 * which row the reply concerns.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AllPlansResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int position;

    public AllPlansResponseListener(AllPlansIntroActivity allPlansIntroActivity, int i) {
        this.activity = allPlansIntroActivity;
        this.position = i;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
