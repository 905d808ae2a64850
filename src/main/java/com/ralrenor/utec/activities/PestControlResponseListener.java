/*
 * Forwards a network reply for the pest control entry screen to handleFavouriteResponse, with the
 * request type captured at construction and a fixed true flag.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PestControlResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int requestType;

    public PestControlResponseListener(PestControlEntryActivity activity, int requestType) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.handleFavouriteResponse(response, requestType,true);
    }
}
