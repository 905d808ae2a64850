/*
 * Carries the list position of a favourite expert into the network callback, so that when the
 * reply arrives the activity can remove the expert at that position using the response.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class FavouriteExpertsResponseListener implements NetworkManagerListener {
    public final FavouriteExpertsActivity activity;
    public final String expertId;
    /**
     * Position in the activity's expert list, fixed when the request is made.
     */
    public final int position;

    public FavouriteExpertsResponseListener(FavouriteExpertsActivity activity, String expertId, int position) {
        this.activity = activity;
        this.expertId = expertId;
        this.position = position;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.removeExpert(restResponse, this.position);
    }
}
