/*
 * Sends a network reply about a favourite change to AllPlansIntroActivity.handleFavouriteResponse,
 * together with the list position fixed when the listener was built.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class CustomizeResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        // Passes true as the third argument; SearchResponseListener passes false to its own
        // activity's handler.
        activity.handleFavouriteResponse(response,position,true);
    }
    public CustomizeResponseListener(AllPlansIntroActivity activity,int position){
        this.activity = activity;
        this.position = position;
    }
}
