package com.ralrenor.utec.activities;

/**
 * Stops the summary's pull-to-refresh spinner once the refresh has been sent.
 */
public class SummaryPlanRefreshRunnable implements Runnable {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanRefreshRunnable(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshView.setRefreshing(false);
    }
}
