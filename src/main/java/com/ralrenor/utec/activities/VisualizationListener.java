/*
 * Hands the reply to a visualization feedback request to the activity's handleFeedbackStatus, then
 * hides the loader. Both steps run in that order for every reply, null included.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class VisualizationListener implements NetworkManagerListener {
    public final VisualizationDetailActivity activity;
    public final String detailId;

    public VisualizationListener(VisualizationDetailActivity visualizationDetailActivity, String detailId) {
        this.activity = visualizationDetailActivity;
        this.detailId = detailId;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handleFeedbackStatus(restResponse);
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
