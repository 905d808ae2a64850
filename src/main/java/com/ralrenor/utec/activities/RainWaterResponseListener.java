/*
 * Forwards every network reply to the rainwater harvesting entry activity's
 * handleFavouriteResponse. It passes the request code fixed at construction and always passes
 * false as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Passes the server response to the activity together with its request code
 */

public final class RainWaterResponseListener implements NetworkManagerListener {
    public final int requestCode;
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterResponseListener(RainWaterHarvestingEntryActivity value, int value2) {
        activity = value;
        requestCode = value2;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.handleFavouriteResponse(response, requestCode, false);
    }
}
