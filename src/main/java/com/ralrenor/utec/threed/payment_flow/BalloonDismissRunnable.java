/*
 * Dismisses the activity's current balloon when run; the field is read at run time, so a null
 * balloon is simply skipped.
 */
package com.ralrenor.utec.threed.payment_flow;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissRunnable implements Runnable {
    public final InitialPaymentThreeDActivity activity;

    @Override
    public final void run() {

        Balloon balloon = this.activity.balloon;
        if (balloon != null)
            balloon.dismiss();
    }

    public BalloonDismissRunnable(InitialPaymentThreeDActivity activity) {
        this.activity = activity;
    }
}
