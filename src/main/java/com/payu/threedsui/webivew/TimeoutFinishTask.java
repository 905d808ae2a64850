/*
 * Runnable queued when the bridge's countdown ends. It cancels the timer and, if the activity is
 * still alive, queues a ResultReportTask on the UI thread, which reports the result and closes the
 * page.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.os.CountDownTimer;

public final class TimeoutFinishTask
implements Runnable {
    public final WebPaymentBridge bridge;

    @Override
    public final void run() {
        Activity activity1 = this.bridge.activity;
        if (activity1 != null && !Boolean.valueOf(activity1.isFinishing())) {
            Activity activity2 = this.bridge.activity;
            if (!((activity2 == null) ? (Boolean) null : activity2.isDestroyed())) {
                // The timer may already have finished; cancel is still called, guarded against a
                // null field.
                CountDownTimer timer = this.bridge.timer;
                if (timer != null) {
                    timer.cancel();
                }
                Activity activity3 = this.bridge.activity;
                // Liveness is checked again just before the report is queued. runOnUiThread runs
                // the task at once when already on the UI thread and posts it otherwise.
                if (activity3 != null && !Boolean.valueOf(activity3.isFinishing())) {
                    Activity activity4 = this.bridge.activity;
                    if (!((activity4 == null) ? (Boolean) null : activity4.isDestroyed())) {
                        Activity activity5 = this.bridge.activity;
                        if (activity5 != null) {
                            activity5.runOnUiThread(new ResultReportTask(this.bridge));
                        }
                    }
                }
            }
        }
    }

    public TimeoutFinishTask(WebPaymentBridge webPaymentBridge) {
        this.bridge = webPaymentBridge;
    }
}
