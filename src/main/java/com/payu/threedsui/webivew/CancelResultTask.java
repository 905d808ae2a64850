/*
 * Runnable queued on the UI thread when the page reports a cancel. If the bridge's activity is
 * still alive, it shows a toast, sets RESULT_CANCELED with an empty intent and finishes the
 * activity.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

public final class CancelResultTask
implements Runnable {
    public final WebPaymentBridge bridge;

    @Override
    public final void run() {
        Activity activity1 = this.bridge.activity;
        // Nothing happens once the activity is finishing or destroyed, so a late cancel leaves a
        // closing screen alone.
        if (activity1 != null && !Boolean.valueOf(activity1.isFinishing())) {
            Activity activity2 = this.bridge.activity;
            if (!((activity2 == null) ? (Boolean) null : activity2.isDestroyed())) {
                Intent intent = new Intent();
                Toast.makeText(this.bridge.activity, "User cancelled it, please verify with your server.", Toast.LENGTH_SHORT).show();
                Activity activity3 = this.bridge.activity;
                if (activity3 != null) {
                    // The result has to be set before finish() so that the caller receives
                    // RESULT_CANCELED.
                    activity3.setResult(Activity.RESULT_CANCELED, intent);
                }
                Activity activity4 = this.bridge.activity;
                if (activity4 != null) {
                    activity4.finish();
                }
            }
        }
    }

    public CancelResultTask(WebPaymentBridge webPaymentBridge) {
        this.bridge = webPaymentBridge;
    }
}
