/*
 * Network callback for the plan summary screen. It dismisses the loader first, then hands every
 * response, successful or not, to the activity's handlePlanResponse with a fixed second argument.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanResponseListener(SummaryPlanDetailActivity summaryPlanDetailActivity) {
        this.activity = summaryPlanDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loader.dismissUtecLoader(this.activity);
        String message = "Response " + restResponse;
        this.activity.handlePlanResponse(restResponse, 3);
    }
}
