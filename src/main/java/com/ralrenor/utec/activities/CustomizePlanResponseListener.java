/*
 * Carries the list position and item id of one like request, so that its response reaches
 * AllPlansIntroActivity.handleLikeResponse with type "article" and a true flag.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class CustomizePlanResponseListener implements NetworkManagerListener {
    public final AllPlansIntroActivity activity;
    public final int position;
    public final String itemId;

    public CustomizePlanResponseListener(AllPlansIntroActivity customizeTwoDPlanActivity, int position, String itemId) {
        this.activity = customizeTwoDPlanActivity;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Position and itemId are fixed at construction, so each request needs its own listener.
        this.activity.handleLikeResponse(restResponse, this.position, this.itemId, "article", true);
    }
}
