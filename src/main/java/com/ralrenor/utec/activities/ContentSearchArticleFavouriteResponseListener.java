/*
 * Passes the reply to an article favourite request back to the search screen's
 * handleFavouriteResponse. It sends along the list position captured when the request was made,
 * with true as the third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class ContentSearchArticleFavouriteResponseListener implements NetworkManagerListener {
    public final ContentSearchActivity activity;
    public final int position;

    public ContentSearchArticleFavouriteResponseListener(ContentSearchActivity contentSearchActivity, int position) {
        this.activity = contentSearchActivity;
        this.position = position;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
