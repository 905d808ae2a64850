/*
 * When run, dismisses the activity's compass tutorial; it keeps no other state.
 */
package com.ralrenor.utec.activities;

public final class VaastuCompassRunnable implements Runnable {
    public final VaastuCompassActivity activity;

    public VaastuCompassRunnable(VaastuCompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String TAG = VaastuCompassActivity.TAG;
        activity.dismissCompassTutorial();
    }
}
