/*
 * Closes the summary screen's loader, then passes the network reply to the activity's
 * handleResponse.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SummaryPlanErrorReportResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissal comes first, so the loader is gone whatever handleResponse does with the
        // reply.
        this.activity.loader.dismissUtecLoader(this.activity);
        String log = "Response " + restResponse;
        this.activity.handleResponse(restResponse);
    }

    public SummaryPlanErrorReportResponseListener(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }
}
