/*
 * Runnable that hides the referral screen's loader, passing that same activity to
 * dismissUtecLoader; it holds no state beyond the activity reference.
 */
package com.ralrenor.utec.activities;

public final class LoaderDismissRunnable implements Runnable {
    public final ReferralKnowMoreActivity activity;

    public LoaderDismissRunnable(ReferralKnowMoreActivity referralKnowMoreActivity) {
        this.activity = referralKnowMoreActivity;
    }

    @Override
    public final void run() {
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
