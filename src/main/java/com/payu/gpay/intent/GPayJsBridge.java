/*
 * Receives payment outcome calls from JavaScript in a WebView, passes them to the shared
 * PayUGPayConfig callback, then finishes the host activity. onPayuSuccess and onPayuFailure record
 * the result and start a 100-second GPayTimeoutTimer. onSuccess or onFailure then stores extra
 * info and calls notifyResultAndFinish at once, cancelling the timer; otherwise the timer calls it
 * on expiry. onCancel skips the callback and sets a cancelled activity result instead.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import com.payu.gpay.R;
import com.payu.gpay.utils.GPayLogger;
import com.payu.gpay.utils.PayUGPayConfig;

/**
 * Class for Gpay WebFlow communication .
 */
public class GPayJsBridge {

    public Activity activity;
    public CountDownTimer timer;
    /**
     * Picks the success or failure callback and only onPayuSuccess sets it true, so onSuccess
     * alone reports through onPaymentFailure.
     */
    public Boolean isSuccess = Boolean.FALSE;
    /**
     * paymentResult comes from the onPayu calls and resultInfo from onSuccess or onFailure; they
     * become the callback's two arguments.
     */
    public String paymentResult;
    public String resultInfo;

    public GPayJsBridge(Activity context) {
        this.activity = context;
    }

    /**
     * Reached from a JavaScript call or from the timer; the timer is cancelled first so it does
     * not call this again later.
     */
    public final void notifyResultAndFinish() {
        if(this.timer != null)
            this.timer.cancel();
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // JavaScript interface methods run on a WebView background thread, so the callback and
            // finish are posted to the UI thread, and the activity state is checked again when the
            // runnable runs.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        if (isSuccess) {
                            PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                            if (config.getPayUGPayCallback() != null) {
                                config.getPayUGPayCallback().onPaymentSuccess(paymentResult, resultInfo);
                            }

                        } else {
                            PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                            if (config.getPayUGPayCallback() != null) {
                                config.getPayUGPayCallback().onPaymentFailure(paymentResult, resultInfo);
                            }
                        }
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onCancel() {
        GPayLogger.log("Javascript onCancel ");
        // Delegates with an empty result string.
        onCancel("");
    }

    @JavascriptInterface
    public void onFailure(String s) {
        GPayLogger.log("Javascript onFailure Result " + s);
        resultInfo =s;
        notifyResultAndFinish();
    }

    @JavascriptInterface
    public void onPayuFailure(String s) {
        GPayLogger.log("Javascript onPayuFailure Result " + s);

        if (activity != null) {
            isSuccess = Boolean.FALSE;
            paymentResult = s;
        }
        // 100000 ms is 100 seconds, ticking every 1000 ms; unless onFailure or onSuccess arrives
        // first, the timer's onFinish reports the recorded result.
        timer = new GPayTimeoutTimer(this,100000,1000);
        timer.start();
    }

    @JavascriptInterface
    public void onPayuSuccess(String s) {
        GPayLogger.log("Javascript onPayuSuccess "+ s);
        isSuccess = Boolean.TRUE;
        paymentResult = s;
        GPayLogger.log("onPayUSucess " + s);
        timer = new GPayTimeoutTimer(this,100000,1000);
        timer.start();
    }

    @JavascriptInterface
    public void onSuccess() {
        GPayLogger.log("Javascript onSuccess ");
        onSuccess("");
    }

    @JavascriptInterface
    public void onCancel(String result) {
        GPayLogger.log("Javascript onCancel "+result);
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        Intent resultIntent = new Intent();

                        /* Attach the response to the intent*/
                        resultIntent.putExtra(activity.getString(R.string.payu_network_result)
                                , result);
                        // Stores the result under the payu_network_result key with
                        // RESULT_CANCELED; no config callback is called on this path.
                        activity.setResult(Activity.RESULT_CANCELED, resultIntent);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            activity.finish();
                        }
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onSuccess(String s) {
        GPayLogger.log("Javascript onSuccess "+s);
        resultInfo =s;
        notifyResultAndFinish();
    }
}
