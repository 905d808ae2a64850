/*
 * Passes the reply to a video favourite request to
 * PestControlEntryActivity.handleFavouriteResponse with the request code captured at construction
 * and the flag false; the article unfavourite listener sets that flag to true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PestControlVideoFavouriteResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity activity;
    public final int requestCode;

    public PestControlVideoFavouriteResponseListener(PestControlEntryActivity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse response) {
        this.activity.handleFavouriteResponse(response, this.requestCode, false);
    }
}
