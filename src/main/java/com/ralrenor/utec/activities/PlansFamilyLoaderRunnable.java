/*
 * Runnable that shows PlansFamilyDetailActivity's loader when run; it never hides it.
 */
package com.ralrenor.utec.activities;

public class PlansFamilyLoaderRunnable implements Runnable {

    public final PlansFamilyDetailActivity activity;

    public PlansFamilyLoaderRunnable(final PlansFamilyDetailActivity plansFamilyDetailActivity) {
        this.activity = plansFamilyDetailActivity;
    }

    @Override
    public void run() {
        this.activity.loaderView.showUtecLoader(this.activity);
    }
}
