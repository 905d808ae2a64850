/*
 * Runnable that shows the Utec loader on the rewards and referrals landing page, passing the page
 * as context.
 */
package com.ralrenor.utec.activities;

public final class ShowLoaderTask
        implements Runnable {
    public final RewardsReferralsLandingPage rewardsReferralsLandingPage;

    public ShowLoaderTask(RewardsReferralsLandingPage rewardsReferralsLandingPage) {
        this.rewardsReferralsLandingPage = rewardsReferralsLandingPage;
    }

    @Override
    public final void run() {
        this.rewardsReferralsLandingPage.loaderView.showUtecLoader(this.rewardsReferralsLandingPage);
    }
}
