/*
 * Forwards a favourite reply for the rain water harvesting screen to the activity's shared
 * handler. It passes the list position captured at construction and true as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RainWaterHarvestingResponseListener implements NetworkManagerListener {

    public final RainWaterHarvestingEntryActivity activity;
    public final int position;

    public RainWaterHarvestingResponseListener(RainWaterHarvestingEntryActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.handleFavouriteResponse(response, position, true);
    }
}
