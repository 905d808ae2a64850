/*
 * Network callback that passes the reply and the position captured at construction to
 * handleFavouriteResponse on the intro activity with the flag false; the article listener passes
 * true.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AllPlansVideoAddFavouriteResponseListener implements NetworkManagerListener {

    public final AllPlansIntroActivity activity;

    public final int position;

    public AllPlansVideoAddFavouriteResponseListener(AllPlansIntroActivity allPlansIntroActivity, int i) {
        this.activity = allPlansIntroActivity;
        this.position = i;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        this.activity.handleFavouriteResponse( restResponse, this.position, false );
    }
}
