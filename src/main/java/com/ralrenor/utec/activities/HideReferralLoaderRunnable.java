package com.ralrenor.utec.activities;

/**
 * Hides the loader of the referral "know more" screen; posted to the UI thread once the incentive
 * data has arrived.
 */
public final class HideReferralLoaderRunnable implements Runnable {
    public final ReferralKnowMoreActivity activity;

    public HideReferralLoaderRunnable(ReferralKnowMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loaderView.dismissUtecLoader(activity);
    }
}
