/*
 * Launches the Google Pay UPI app through an intent and, after the app returns, posts the outcome
 * to a verify URL and turns the server's reply into a success or failure callback. launchIntent
 * starts the app for result on the activity held in activityRef, or reports error 103 through the
 * shared PayUGPayConfig callback. verifyPayment replaces activityRef, shows the shared progress
 * dialog, builds a form-encoded body and runs a network task tagged VERIFY with this object as its
 * listener. onPayuNetworkAsyncTaskResponse then dismisses the dialog, decodes the Base64 JSON
 * reply, picks the callback and finishes that activity.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.payu.gpay.GPayRequest;
import com.payu.gpay.utils.GPayLogger;
import com.payu.gpay.utils.GPayUtils;
import com.payu.gpay.utils.PayUGPayConfig;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for Handling Gpay UPI App Flows
 */
@Instrumented
public class GPayIntentHandler implements PayuNetworkAsyncTaskInterface {
    /**
     * Held weakly, so a pending network task does not keep a finished activity alive; stays null
     * when the constructor got an activity that was already finishing or destroyed, which sends
     * launchIntent to its error branch.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Body of the last verify request, for example
     * action=finish&failureReason=...&gpay_paymentType=...
     */
    public String postData;

    public GPayIntentHandler(Activity activity) {
        // A finishing or destroyed activity is not stored, leaving activityRef null.
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
            this.activityRef = new WeakReference<>(activity);
        }
    }

    /**
     * This method is used to launch the specified UPI App
     * @param intent - specified uri will be opened in respective intent specification
     * @param uriBuilder - request parameters used in uri
     */
    public final void launchIntent(Intent intent, StringBuilder uriBuilder) {

        Uri uri = Uri.parse(uriBuilder + "");
        intent.setData(uri);
        // The error callback fires when there is no live activity or when no app resolves the
        // intent.
        if(activityRef != null && activityRef.get() != null) {
            // resolveActivity returns null when no installed app handles this data URI; checking
            // first avoids an ActivityNotFoundException from startActivityForResult.
            if (intent.resolveActivity(activityRef.get().getPackageManager()) != null) {
                // Request code 103 identifies this launch when the result comes back to the
                // activity's onActivityResult.
                activityRef.get().startActivityForResult(intent, 103);

            } else {
                // Uses the same code 103 and message as the no-activity branch below, so a
                // listener cannot tell the two cases apart by their arguments.
                PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                if (config.getPayUGPayCallback() != null) {
                    config.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
                }
            }
        }
        else
        {
            PayUGPayConfig config = PayUGPayConfig.SINGLETON;
            if (config.getPayUGPayCallback() != null) {
                config.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
            }
        }
    }

    /**
     * This method is used to verify the payment status
     * @param status - cancel, fail or any other value for a finished transaction
     * @param failureReason - reason sent along with the status
     * @param activity - activity showing the progress dialog
     * @param gPayRequest - request parameters used for payment verification
     * @param paymentType - payment type sent along with the status
     */
    public void verifyPayment(String status,String failureReason,Activity activity,GPayRequest gPayRequest, String paymentType) {
        // When the activity is finishing or destroyed, nothing is posted, no dialog is shown and
        // no callback fires.
        if(!activity.isFinishing() && !activity.isDestroyed())
        {
           // Replaces whatever the constructor stored; the response handler later dismisses the
           // dialog on, and finishes, this activity.
           activityRef = new WeakReference<>(activity);
           if(activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
               GPayUtils.showProgressDialog(activityRef.get(), PayUGPayConfig.SINGLETON.getPayUCustomDialogView());
           }
           String action = "action=";
           String transacionComplete = "finish";
           // status must not be null. The match ignores case: "fail" gives failTxn, "cancel" gives
           // cancelTxn, and any other value, such as "success", gives finish.
           if(status.equalsIgnoreCase("fail"))
           {
               transacionComplete = "failTxn";

           }
           else if (status.equalsIgnoreCase("cancel"))
           {
               transacionComplete = "cancelTxn";
           }
           action = action + transacionComplete;
           // Example: status "cancel", failureReason "user back" and paymentType "x" give
           // action=cancelTxn&failureReason=user%20back&gpay_paymentType=x.
           StringBuilder postDataBuilder = new StringBuilder();
           postDataBuilder.append(action);
           postDataBuilder.append("&");
           postDataBuilder.append("failureReason");
           postDataBuilder.append("=");
           postDataBuilder.append(Uri.encode(failureReason));
           postDataBuilder.append("&");
           // This key is joined with "=" like the other keys, and values are encoded.
           postDataBuilder.append("gpay_paymentType");
           postDataBuilder.append("=");
           postDataBuilder.append(Uri.encode(paymentType));
           postData = postDataBuilder.toString();
           PayUNetworkAsyncTaskData taskData = new PayUNetworkAsyncTaskData();
           taskData.setHttpMethod("POST");
           taskData.setPostData(postData + "");
           taskData.setHttpMethod("POST");
           GPayLogger.log("Class Name: " + GPayIntentHandler.class.getCanonicalName() + "Verify Url " + gPayRequest.verifyPaymentUrl);
           GPayLogger.log("Class Name: " + GPayIntentHandler.class.getCanonicalName() + "Verify Postdata " + postData);
           taskData.setUrl((gPayRequest.verifyPaymentUrl));

           // Runs the request on the thread pool, off the main thread; the "VERIFY" tag routes the
           // reply back to the matching case of onPayuNetworkAsyncTaskResponse on this object.
           AsyncTaskInstrumentation.executeOnExecutor(new PayUNetworkAsyncTask(GPayIntentHandler.this, "VERIFY"), AsyncTask.THREAD_POOL_EXECUTOR, new PayUNetworkAsyncTaskData[]{taskData});
       }
    }

    /**
     * response from the verify or status update api call.
     * @param response - base64 encoded response for the verify call
     * @param s - tag of the api call
     */
    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String s) {
        // A null tag throws NullPointerException in a string switch; unlisted tags are ignored.
        switch (s) {
            case "VERIFY":
                if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    // The dialog shown by verifyPayment is dismissed before any callback runs.
                    GPayUtils.dismissProgressDialog(activityRef.get());
                }
                // Defaults to failure, so a reply that fails to decode, is not JSON, or lacks
                // result.status counts as a failed payment.
                String status = "failure";
                if (!TextUtils.isEmpty(response)) {

                    /* Decode with base64 decoder */
                    String responseString = null;
                    try {
                        // Invalid Base64 throws IllegalArgumentException, which leaves
                        // responseString null and the status at failure.
                        responseString = new String(Base64.decode(response, Base64.DEFAULT));
                    } catch (IllegalArgumentException e) {

                    }

                    if (responseString != null) {
                        GPayLogger.log(responseString);
                    }
                    if (responseString != null && !responseString.isEmpty()) {
                        try {
                            // Expected shape is {"result":{"status":"..."}}, with the key looked
                            // up in lowercase.
                            JSONObject responseObject = new JSONObject(responseString);
                            if (responseObject.has("result")) {
                                JSONObject resultObject = responseObject.getJSONObject("result");

                                if (resultObject.has("Status".toLowerCase())) {
                                    status = resultObject.getString("Status".toLowerCase());
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Only the text failure, in any case, reports failure; any other status value,
                    // such as success or pending, reports success with the decoded string.
                    if(status.equalsIgnoreCase("failure")) {
                        GPayLogger.log("Status Failure PaymentHandler gpaysdk ");
                        PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                        if (config.getPayUGPayCallback() != null) {
                            config.getPayUGPayCallback().onPaymentFailure(responseString,null);
                        }
                    }
                    else
                    {
                        PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                        if (config.getPayUGPayCallback() != null) {
                            config.getPayUGPayCallback().onPaymentSuccess(responseString, null);
                        }
                    }

                } else {
                    // A null or empty response reports failure with no data.
                    GPayLogger.log("Status Failure else PaymentHandler gpaysdk ");
                    PayUGPayConfig config = PayUGPayConfig.SINGLETON;
                    if (config.getPayUGPayCallback() != null) {
                        config.getPayUGPayCallback().onPaymentFailure(null,null);
                    }
                }
                // Every VERIFY outcome ends here, so the activity finishes after whichever
                // callback ran.
                if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && !activityRef.get().isDestroyed()) {
                    activityRef.get().finish();
                }
                break;
            // Replies with this tag are only passed to the logger, with no callback or dialog
            // change.
            case "updateGpayStatus":
                GPayLogger.log(response);
                break;
        }
    }
}
