/*
 * Wraps a single call, fetchReferralList on the activity's referralHelper, as a Runnable so it can
 * be posted or scheduled.
 */
package com.ralrenor.utec.activities;

public final class ReferralsNewRunnable implements Runnable {
    public final ReferralsNewActivity activity;

    public ReferralsNewRunnable(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.referralHelper.fetchReferralList();
    }
}
