/*
 * Forwards the reply to a video unfavourite request to
 * PestControlEntryActivity.handleFavouriteResponse, with the position given at construction and
 * the flag false, the same call the video favourite listener makes.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PestControlVideoUnfavouriteResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int position;

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.handleFavouriteResponse(response, this.position, false);
    }

    public PestControlVideoUnfavouriteResponseListener(PestControlEntryActivity pestControlEntryActivity, int i) {
        this.activity = pestControlEntryActivity;
        this.position = i;
    }
}
