/*
 * Dismisses the loader in UserReferralActivity's binding when the runnable is posted or run.
 */
package com.ralrenor.utec.activities;

public final class DismissLoaderRunnable implements Runnable {
    public final UserReferralActivity activity;

    public DismissLoaderRunnable(UserReferralActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
    }
}
