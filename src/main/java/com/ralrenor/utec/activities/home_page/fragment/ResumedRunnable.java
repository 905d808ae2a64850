/*
 * Runnable that refreshes the HomePageFragment it was built with, but only if the fragment is
 * resumed at the moment the runnable executes.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import androidx.lifecycle.Lifecycle;

import com.jalrilin.analytics_unified.models.AnalyticsResult;

public final class ResumedRunnable implements Runnable {
    public final /* synthetic */ HomePageFragment fragment;
    public final /* synthetic */ AnalyticsResult analyticsResult;

    public ResumedRunnable(HomePageFragment fragment, AnalyticsResult analyticsResult) {
        this.fragment = fragment;
        this.analyticsResult = analyticsResult;
    }

    @Override
    public final void run() {
        HomePageFragment fragment = this.fragment;
        // The state is read when run() executes, not when the runnable is built. RESUMED is the
        // highest lifecycle state, so a run that lands after the fragment paused or stopped does
        // nothing.
        if (fragment.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            HomePageFragment.Companion companion = HomePageFragment.Companion;
            fragment.refreshOnResume();
        }
    }
}
