/*
 * Closes the summary screen's loader and passes the reply of a sketch-to-2D design request to
 * handlePlanResponse with code 2.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class SketchTo2DDesignResponseListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before the reply is handled, so it closes whatever the handling
        // does.
        this.activity.loader.dismissUtecLoader(this.activity);
        String message = "Response " + restResponse;
        this.activity.handlePlanResponse(restResponse, 2);
    }

    public SketchTo2DDesignResponseListener(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }
}
