/*
 * Runnable that shows the loader on the referral onboarding screen when it runs.
 */
package com.ralrenor.utec.activities;

public final class OnboardingReferalShowLoaderRunnable implements Runnable {
    public final OnboardingReferalActivity activity;

    public OnboardingReferalShowLoaderRunnable(OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // It uses the activity's loaderView and passes the activity itself as the host.
        activity.loaderView.showUtecLoader(activity);
    }
}
