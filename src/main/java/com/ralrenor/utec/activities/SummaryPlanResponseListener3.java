/*
 * Forwards the plan-detail reply to SummaryPlanDetailActivity.handleResponse after dismissing the
 * activity's loader.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanResponseListener3 implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanResponseListener3(SummaryPlanDetailActivity summaryPlanDetailActivity) {
        this.activity = summaryPlanDetailActivity;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any handling, so it is gone whatever handleResponse does
        // with a success or failure reply.
        this.activity.mLoaderViewPlanDetail.dismissUtecLoader(this.activity);
        this.activity.handleResponse(restResponse);
    }
}
