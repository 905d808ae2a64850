package com.ralrenor.utec.activities;

/**
 * Shows the loader on the referral screen, meant to be posted to run later.
 */
public final class ShowLoaderRunnable2 implements Runnable {
    public final OnboardingReferalActivity activity;

    public ShowLoaderRunnable2(OnboardingReferalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
