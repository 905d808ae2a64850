/*
 * Runnable that delivers the final payment result to the host and then closes the page. While the
 * activity is alive, it puts the merchant and PayU responses into a map and passes the map's
 * toString form to the success or failure callback, chosen by the bridge's success flag. After
 * that it finishes the activity.
 */
package com.payu.threedsui.webivew;

import android.app.Activity;

import com.payu.checkoutpro.utils.PayuLogger;
import com.payu.checkoutpro.utils.PayuSdkConfig;
import com.payu.threedsui.ThreeDsHost;

import java.util.HashMap;

public final class ResultReportTask
implements Runnable {
    public final WebPaymentBridge bridge;

    @Override
    public final void run() {
        Activity activity1 = this.bridge.activity;
        if (activity1 != null && !Boolean.valueOf(activity1.isFinishing())) {
            Activity activity2 = this.bridge.activity;
            // The whole task is skipped when the activity is finishing or destroyed, so neither
            // callback fires and finish is not called.
            if (!((activity2 == null) ? (Boolean) null : activity2.isDestroyed())) {
                if (this.bridge.success) {
                    if (ThreeDsHost.listener != null) {
                        // Either response may still be null when only one side reported. HashMap
                        // accepts null values, and in that case toString shows "null" for the
                        // missing entry.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("merchantResponse", this.bridge.merchantResponse);
                        map.put("payUResponse", this.bridge.payuResponse);
                        // ThreeDsHost.listener is cast to PayuLogger, and that object's own
                        // listener and context are forwarded. A host listener of any other type
                        // throws ClassCastException.
                        PayuLogger logger = (PayuLogger) ThreeDsHost.listener;
                        PayuSdkConfig.onPaymentSuccess(logger.listener, map.toString(), "", logger.context);
                    }
                } else {
                    // As in the success branch, nothing is reported when no host listener is set.
                    if (ThreeDsHost.listener != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("merchantResponse", this.bridge.merchantResponse);
                        map.put("payUResponse", this.bridge.payuResponse);
                        PayuLogger logger = (PayuLogger) ThreeDsHost.listener;
                        PayuSdkConfig.onPaymentFailure(logger.listener, map.toString(), "", logger.context);
                    }
                }
                // The activity is finished whether or not a host listener was present to receive
                // the result.
                Activity activity3 = this.bridge.activity;
                if (activity3 != null) {
                    activity3.finish();
                }
            }
        }
    }

    public ResultReportTask(WebPaymentBridge webPaymentBridge) {
        this.bridge = webPaymentBridge;
    }
}
