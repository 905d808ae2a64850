/*
 * Passes the plan-detail response to SummaryPlanDetailActivity along with the file and name
 * captured when the request was made.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.io.File;

public final class SummaryPlanFileResponseListener implements NetworkManagerListener
{
    public final SummaryPlanDetailActivity activity;
    /**
     * File and name are fixed at construction, so each listener carries its own pair back to
     * handlePlanDetailResponse, even when several requests are in flight.
     */
    public final File file;
    public final String name;
    
    @Override
    public final void onResponse(final RestResponse restResponse) {
        this.activity.handlePlanDetailResponse(restResponse, this.file, this.name);
    }
    
    public SummaryPlanFileResponseListener(final SummaryPlanDetailActivity activity, final File file, final String name) {
        this.activity = activity;
        this.file = file;
        this.name = name;
    }
}
