/*
 * Response listener for SummaryPlanDetailActivity that dismisses the activity's loader before
 * passing the response to handleResponse, so the loader is gone whatever the response holds.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanResponseListener2 implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanResponseListener2(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        this.activity.handleResponse(restResponse);
    }
}
