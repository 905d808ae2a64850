/*
 * Shows the loader view from ReferralsNewActivity's binding when run; because it touches a view,
 * it must run on the main thread.
 */
package com.ralrenor.utec.activities;

public final class ReferralsShowLoaderTask implements Runnable {
    public final ReferralsNewActivity activity;

    @Override
    public final void run() {
        this.activity.binding.utecLoaderView.showUtecLoader(this.activity);
    }

    public ReferralsShowLoaderTask(ReferralsNewActivity referralsNewActivity) {
        this.activity = referralsNewActivity;
    }
}
