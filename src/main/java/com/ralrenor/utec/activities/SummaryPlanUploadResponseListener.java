/*
 * Closes the loader of SummaryPlanDetailActivity when the plan upload reply arrives, then passes
 * the reply to its handleResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanUploadResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity summaryPlanDetailActivity;

    public SummaryPlanUploadResponseListener(SummaryPlanDetailActivity summaryPlanDetailActivity) {
        this.summaryPlanDetailActivity = summaryPlanDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.summaryPlanDetailActivity.loader.dismissUtecLoader(this.summaryPlanDetailActivity);
        StringBuilder sb = new StringBuilder();
        sb.append("uploadSummary2DTo3DPlan: restResponse-----");
        sb.append(restResponse);
        sb.toString();
        // The loader is closed before this call, so handleResponse runs without the loader
        // showing, whatever the reply.
        this.summaryPlanDetailActivity.handleResponse(restResponse);
    }
}
