/*
 * Runnable that hides the loader view of the given OnboardingReferalActivity, so that step can be
 * posted to run later instead of inline.
 */
package com.ralrenor.utec.activities;

public final class DismissOnboardingReferralLoaderRunnable implements Runnable {

    public final OnboardingReferalActivity activity;

    public DismissOnboardingReferralLoaderRunnable(final OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
