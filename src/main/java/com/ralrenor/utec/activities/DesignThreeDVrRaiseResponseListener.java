/*
 * Hands the raise-request response for DesignThreeDVrPlanActivity to its handler after closing the
 * loading overlay.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

public final class DesignThreeDVrRaiseResponseListener implements NetworkManagerListener
{
    public final DesignThreeDVrPlanActivity activity;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        // The loader is dismissed before the handler runs, so it is already gone whatever
        // handleServiceRaiseResponse then shows or throws.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        final StringBuilder sb = new StringBuilder();
        sb.append("Response ");
        sb.append(restResponse);
        sb.toString();
        this.activity.handleServiceRaiseResponse(restResponse);
    }
    
    public DesignThreeDVrRaiseResponseListener(final DesignThreeDVrPlanActivity activity) {
        this.activity = activity;
    }
}
