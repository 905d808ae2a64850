/*
 * Runnable that hides the RewardsReferralsLandingPage's loader view, so the dismissal can be
 * posted to run later rather than called inline.
 */
package com.ralrenor.utec.activities;

public final class DismissRewardsLoaderRunnable implements Runnable {
    public final RewardsReferralsLandingPage activity;

    public DismissRewardsLoaderRunnable(RewardsReferralsLandingPage rewardsReferralsLandingPage) {
        this.activity = rewardsReferralsLandingPage;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
