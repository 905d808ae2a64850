/*
 * Runnable that shows the loader view held in UserReferralActivity's binding, passing the activity
 * itself to showUtecLoader.
 */
package com.ralrenor.utec.activities;

public final class UserReferralRefreshTask implements Runnable {
    public final UserReferralActivity activity;

    public UserReferralRefreshTask(UserReferralActivity userReferralActivity) {
        this.activity = userReferralActivity;
    }

    @Override
    public final void run() {
        this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
    }
}
