/*
 * Response callback for a like sent on an article from VaastuLandingPageActivity; it passes the
 * reply on to onLikeUpdated.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VaastuArticleResponseListener implements NetworkManagerListener {
    public final VaastuLandingPageActivity activity;
    /**
     * Index and category are fixed at construction, so each request keeps its own values however
     * late its reply arrives.
     */
    public final int index;
    public final String category;

    @Override
    public final void onResponse(RestResponse response) {
        // For this listener the content type is always article and the last argument is always
        // true.
        this.activity.onLikeUpdated(response, this.index, this.category, "article", true);
    }

    public VaastuArticleResponseListener(VaastuLandingPageActivity activity, int index, String category) {
        this.activity = activity;
        this.index = index;
        this.category = category;
    }
}
