/*
 * Forwards a favourite API response to the search articles activity, together with the list
 * position captured at construction and the constant true. No status or null check is made here,
 * so failed and null responses also reach the handler.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

/**
 * Listener that passes the favourite response for an article position to the activity
 */

public final class SearchArticlesResponseListener implements NetworkManagerListener {

    public final int position;
    public final SearchArticlesActivity activity;

    public SearchArticlesResponseListener(final SearchArticlesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        this.activity.handleFavouriteResponse(response, this.position, true);
    }
}
