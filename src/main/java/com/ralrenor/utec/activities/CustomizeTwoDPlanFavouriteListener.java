/*
 * Forwards a favourite-toggle network response to AllPlansIntroActivity, together with the plan
 * index captured at creation.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class CustomizeTwoDPlanFavouriteListener implements NetworkManagerListener
{
    public final AllPlansIntroActivity activity;
    /**
     * Position of the plan this request concerns. It is passed back unchanged with the response,
     * along with a fixed false flag.
     */
    public final int planIndex;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        this.activity.handleFavouriteResponse(restResponse, this.planIndex, false);
    }
    
    public CustomizeTwoDPlanFavouriteListener(final AllPlansIntroActivity activity, final int planIndex) {
        this.activity = activity;
        this.planIndex = planIndex;
    }
}
