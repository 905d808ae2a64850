/*
 * Forwards the reply to an add-to-favourites request on the Vaastu landing page to
 * activity.onFavouriteUpdated, with the article index captured at construction and true as the
 * third argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VaastuArticleAddFavouriteResponseListener implements NetworkManagerListener {

    public final int index;
    public final VaastuLandingPageActivity activity;

    public VaastuArticleAddFavouriteResponseListener(VaastuLandingPageActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResponse(RestResponse response) {
        activity.onFavouriteUpdated(response, index, true);
    }
}
