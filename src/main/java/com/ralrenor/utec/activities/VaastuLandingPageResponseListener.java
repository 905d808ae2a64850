/*
 * Network callback for a favourite update on the Vaastu landing page. It passes the response, the
 * list position captured at construction and true to the activity's onFavouriteUpdated.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VaastuLandingPageResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    /**
     * The position is fixed when the listener is built, so it refers to the list as it stood when
     * the request was sent.
     */
    public final int position;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int defaultValue = VaastuLandingPageActivity.defaultInt;
        this.activity.onFavouriteUpdated(restResponse, this.position, true);
    }

    public VaastuLandingPageResponseListener(VaastuLandingPageActivity vaastuLandingPageActivity, int position) {
        this.activity = vaastuLandingPageActivity;
        this.position = position;
    }
}
