/*
 * Forwards the reply to a favourite request on VaastuLandingPageActivity to onFavouriteUpdated,
 * together with the clicked list position and a false flag.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VaastuResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    /**
     * List position of the item whose like was clicked. It is captured when the request is made
     * and handed back with the response.
     */
    public final int likeClickedPosition;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int defaultValue = VaastuLandingPageActivity.defaultInt;
        this.activity.onFavouriteUpdated(restResponse, this.likeClickedPosition, false);
    }

    public VaastuResponseListener(VaastuLandingPageActivity activity, int likeClickedPosition) {
        this.activity = activity;
        this.likeClickedPosition = likeClickedPosition;
    }
}
