/*
 * Counts down for the time GPayJsBridge gives it and, on expiry, makes the bridge report its
 * recorded result and finish its activity, unless the bridge cancelled the timer first.
 */
package com.payu.gpay.intent;

import android.os.CountDownTimer;

/**
 * Class for handling timeout after receiving success/failure from Javascript callback.
 */
public class GPayTimeoutTimer extends CountDownTimer {

    public final GPayJsBridge bridge;

    public GPayTimeoutTimer(GPayJsBridge bridge, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.bridge = bridge;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The bridge's activity is checked both before and inside the UI-thread runnable, since it
        // may finish in between.
        if(bridge.activity != null && !bridge.activity.isFinishing() && !bridge.activity.isDestroyed()) {
            bridge.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bridge.activity != null && !bridge.activity.isFinishing() && !bridge.activity.isDestroyed()) {
                        bridge.notifyResultAndFinish();
                    }
                }
            });
        }

    }
}
