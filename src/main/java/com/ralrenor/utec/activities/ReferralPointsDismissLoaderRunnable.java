/*
 * Runnable that dismisses the loader on the referral points screen when run, so the dismissal can
 * be posted and run later.
 */
package com.ralrenor.utec.activities;

public final class ReferralPointsDismissLoaderRunnable implements Runnable {
    public final ReferralPointsDetailsActivity activity;

    public ReferralPointsDismissLoaderRunnable(ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
