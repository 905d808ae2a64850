package com.ralrenor.utec.activities;

/**
 * Runnable that shows the referrals screen loader.
 */
public final class ReferralsShowLoaderTask implements Runnable {
    public final ReferralsNewActivity activity;

    @Override
    public final void run() {
        ReferralsNewActivity referralsNewActivity = this.activity;
        referralsNewActivity.binding.utecLoaderView.showUtecLoader(referralsNewActivity);
    }

    public ReferralsShowLoaderTask(ReferralsNewActivity referralsNewActivity) {
        this.activity = referralsNewActivity;
    }
}
