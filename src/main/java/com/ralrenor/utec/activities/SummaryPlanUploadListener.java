/*
 * Receives the result of a plan-upload request for SummaryPlanDetailActivity, dismisses the loader
 * and hands the raw response, unchecked, to handleUploadResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanUploadListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Dismissed before handling, so the loader closes whatever the response holds.
        this.activity.loaderHelper.dismissUtecLoader(this.activity);
        final String message = "uploadSummary2DTo3DPlan: Response-------" + restResponse;
        this.activity.handleUploadResponse(restResponse);
    }

    public SummaryPlanUploadListener(final SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }
}
