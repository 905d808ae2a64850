/*
 * Forwards a favourite-toggle network response to the search screen. The stored item index and a
 * fixed true flag go with it, so the activity knows which result row to update.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ContentSearchResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int index;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The index is fixed when the listener is built, so each request needs its own listener
        // instance.
        activity.handleFavouriteResponse(restResponse, index, true);
    }

    public ContentSearchResponseListener(ContentSearchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
