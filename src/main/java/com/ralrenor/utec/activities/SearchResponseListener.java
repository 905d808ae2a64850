/*
 * Sends a network reply about a favourite change to ContentSearchActivity.handleFavouriteResponse,
 * together with the result position captured when the listener was built.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        // Passes false as the third argument; CustomizeResponseListener passes true for
        // AllPlansIntroActivity.
        activity.handleFavouriteResponse(response,position,false);
    }
    public SearchResponseListener(ContentSearchActivity activity,int position){
        this.activity = activity;
        this.position = position;
    }
}
