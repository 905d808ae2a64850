/*
 * Network callback that forwards the reply, together with the list position captured at
 * construction and the flag true, to handleFavouriteResponse on the intro activity; the video
 * listener passes false instead.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class AllPlansArticleAddFavouriteResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int position;

    public AllPlansArticleAddFavouriteResponseListener(AllPlansIntroActivity allPlansIntroActivity, int position) {
        this.activity = allPlansIntroActivity;
        this.position = position;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.position, true);
    }
}
