/*
 * Runnable that calls refresh on the activity's plan viewer each time it runs, on whatever thread
 * runs it.
 */
package com.ralrenor.utec.activities;

public class ExperienceThreeDPlanRefreshTask implements Runnable {
    public final ExperienceThreeDPlanActivity activity;

    public ExperienceThreeDPlanRefreshTask(final ExperienceThreeDPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.planViewer.refresh();
    }
}
