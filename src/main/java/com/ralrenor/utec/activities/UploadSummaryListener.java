/*
 * Dismisses the plan-summary activity's loader, then passes the upload reply to its
 * handleUploadResponse. Dismissing first means the loader is gone whatever that handler does.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class UploadSummaryListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    public UploadSummaryListener(SummaryPlanDetailActivity summaryPlanDetailActivity) {
        this.activity = summaryPlanDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);
        String logMessage = "uploadSummary2DTo3DPlan: restResponse-----" + restResponse;
        // The reply is forwarded as is, including null.
        this.activity.handleUploadResponse(restResponse);
    }
}
