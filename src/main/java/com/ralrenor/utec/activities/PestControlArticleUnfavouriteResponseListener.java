/*
 * Receives the server reply to an article unfavourite request and passes it to
 * PestControlEntryActivity.handleFavouriteResponse, together with the request code captured at
 * construction and the flag set to true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class PestControlArticleUnfavouriteResponseListener implements NetworkManagerListener {
    public final PestControlEntryActivity pestControlEntryActivity;
    /**
     * Handed back unchanged with the reply, so the activity gets the same value it gave when it
     * built this listener.
     */
    public final int requestCode;

    public PestControlArticleUnfavouriteResponseListener(PestControlEntryActivity pestControlEntryActivity, int requestCode) {
        this.pestControlEntryActivity = pestControlEntryActivity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onResponse(RestResponse it) {
        this.pestControlEntryActivity.handleFavouriteResponse(it, this.requestCode, true);
    }
}
