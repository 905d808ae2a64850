/*
 * Passes the reply to a favourite request on to the activity's handleFavouriteResponse. It adds
 * the page index captured when the listener was made and the flag false.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ContentSearchVideoFavouriteResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    /**
     * Set at construction and passed back unchanged when the reply arrives, so the activity can
     * tell which entry the reply belongs to.
     */
    public final int pageIndex;

    public ContentSearchVideoFavouriteResponseListener(ContentSearchActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(RestResponse response) {

        activity.handleFavouriteResponse(response, pageIndex, false);
    }
}
