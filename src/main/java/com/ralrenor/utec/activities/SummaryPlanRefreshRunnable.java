package com.ralrenor.utec.activities;

/**
 * Runnable that calls l() on the activity's refreshView.
 */
public class SummaryPlanRefreshRunnable implements Runnable {
    public final SummaryPlanDetailActivity activity;

    public SummaryPlanRefreshRunnable(SummaryPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshView.l();
    }
}
