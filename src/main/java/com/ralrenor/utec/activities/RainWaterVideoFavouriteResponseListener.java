/*
 * Forwards the reply to a video favourite request to the activity's handleFavouriteResponse. It
 * passes the int given at construction and false as the third argument, where the article listener
 * passes true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class RainWaterVideoFavouriteResponseListener implements NetworkManagerListener {
    public final RainWaterHarvestingEntryActivity activity;
    public final int type;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.type, false);
    }

    public RainWaterVideoFavouriteResponseListener(RainWaterHarvestingEntryActivity rainWaterHarvestingEntryActivity, int type) {
        this.activity = rainWaterHarvestingEntryActivity;
        this.type = type;
    }
}
