/*
 * When run, this shows the loader on the referral know-more activity, using the same activity as
 * the loader's owner.
 */
package com.ralrenor.utec.activities;

/**
 * Runnable for loader
 */
public final class ReferralLoaderRunnable implements Runnable {
    public final ReferralKnowMoreActivity activity;

    public ReferralLoaderRunnable(ReferralKnowMoreActivity value) {
        activity = value;
    }

    @Override
    public void run() {
        activity.loaderView.showUtecLoader(activity);
    }
}
