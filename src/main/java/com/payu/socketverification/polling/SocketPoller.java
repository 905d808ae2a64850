/*
 * Polls a UPI payment's status over HTTP by posting its payuId to the verify or finish endpoint
 * under config.baseUrl. sendPollRequest builds the JSON body and runs a PayUNetworkAsyncTask that
 * reports to networkTaskListener. Each reply goes to onPayuNetworkAsyncTaskResponse: while the
 * status is pending it reposts verifyRunnable on verifyHandler after config.pollingInterval
 * seconds, and otherwise it hands the parsed result to iVerifyResponse. clearHandlers ends the
 * loop by nulling the handlers and runnables, which every repost checks first. forceCount persists
 * across calls and cycles the force flag on verify requests.
 */
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketEventHolder;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.BaseSocket;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketConfig;
import com.payu.socketverification.util.SocketUtils;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SocketPoller extends BaseSocket implements PayuNetworkAsyncTaskInterface {
    /**
     * The host screen. Analytics are logged only while it is neither finishing nor destroyed, and
     * a FINISH reply finishes it.
     */
    public Activity activity;
    public SocketConfig config;
    /**
     * With forceCountNeeded at -1 it never equals forceCount, which starts at 1 and only grows, so
     * force stays false until a positive period is set.
     */
    public int forceCountNeeded = -1, forceCount = 1;
    public Handler finishHandler, verifyHandler;
    /**
     * When run, it sends one FINISH request. clearHandlers removes any pending post of it and then
     * nulls it.
     */
    public Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            sendPollRequest("FINISH");
        }
    };
    /**
     * When run, it sends one VERIFY request. The reply decides whether it is posted again.
     */
    public Runnable verifyRunnable = new Runnable() {
        @Override
        public void run() {
            SocketUtils.log("Post Delayed... ");
            sendPollRequest("VERIFY");
        }

    };
    public String analyticsKeyOne;
    public String analyticsKeyTwo;
    /**
     * Listener given to each PayUNetworkAsyncTask. Replies reach onPayuNetworkAsyncTaskResponse
     * only if this field is set to this object.
     */
    public PayuNetworkAsyncTaskInterface networkTaskListener;
    public PayUAnalytics analytics;
    public IVerifyResponse iVerifyResponse;

    /**
     * Removes pending posts and nulls each handler together with its runnable, so the null checks
     * in the reply handler schedule nothing more. A handler whose runnable is already null is left
     * in place.
     */
    public void clearHandlers() {
        if (finishHandler != null) {
            if (finishRunnable != null) {
                finishHandler.removeCallbacks(finishRunnable);
                finishHandler = null;
                finishRunnable = null;
            }
        }
        if (verifyHandler != null) {
            if (verifyRunnable != null) {
                verifyHandler.removeCallbacks(verifyRunnable);
                verifyHandler = null;
                verifyRunnable = null;
            }
        }
    }

    /**
     * The value "VERIFY" targets /upi/verify and any other value targets /upi/finish. The same
     * string is passed to the task and comes back as the reply's webServiceType.
     */
    public final void sendPollRequest(String webServiceType) {

        PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
        data.setHttpMethod("POST");
        JSONObject postData = new JSONObject();
        try {
            postData.put("payuId", config.payuId);
        } catch (JSONException e) {
            SocketUtils.log(e.getMessage());
            PayUSocketEventListener listener = SocketEventHolder.SINGLETON.eventListener;
            if (listener != null)
                listener.errorReceived(1003, "Parsing " + e.getMessage());
            clearHandlers();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.eventLogger.log(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", "error" + 1003 + "_Parsing " + e.getMessage(), null, analyticsKeyOne, analyticsKeyTwo));
            }
        }

        if (webServiceType.equals("VERIFY")) {
            data.setUrl(config.baseUrl + "/upi/verify");
            SocketUtils.log("Force Count Needed " + forceCountNeeded);
            SocketUtils.log("Force Count current " + forceCount);
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                AnalyticsHelper("/upi/verify", analyticsKeyOne, analyticsKeyTwo);
            }
            // Every forceCountNeeded-th verify request is sent with "force": true
            if (forceCount == forceCountNeeded) {
                forceCount = 1;
                try {
                    postData.put("force", true);
                } catch (JSONException e) {
                    PayUSocketEventListener listener = SocketEventHolder.SINGLETON.eventListener;
                    if (listener != null)
                        listener.errorReceived(1003, "Verify Polling " + e.getMessage());
                    SocketUtils.log(e.getMessage());
                    clearHandlers();
                }

            } else {
                try {
                    postData.put("force", false);
                } catch (JSONException e) {
                    SocketUtils.log(e.getMessage());
                }
                forceCount = forceCount + 1;
            }
        } else {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                AnalyticsHelper("finish_using_http", analyticsKeyOne, analyticsKeyTwo);
            }
            data.setUrl(config.baseUrl + "/upi/finish");
        }

        data.setPostData(String.valueOf(postData));
        data.setContentType("application/json");
        PayUNetworkAsyncTask myAsyncTask = new PayUNetworkAsyncTask(this.networkTaskListener, webServiceType);
        // THREAD_POOL_EXECUTOR runs tasks in parallel, so a request is not queued behind earlier
        // ones. The call goes through the New Relic instrumentation wrapper.
        AsyncTaskInstrumentation.executeOnExecutor(myAsyncTask, AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    /**
     * Logs one upi_socket analytics event. Any exception, such as one from a null activity or null
     * analytics, is caught and only written to the log.
     */
    public final void AnalyticsHelper(String webServiceType, String analyticsKeyOne, String analyticsKeyTwo) {
        try {
            analytics.eventLogger.log(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", webServiceType, null, analyticsKeyOne, analyticsKeyTwo));
        } catch (Exception e) {
            SocketUtils.log("Class analyticsLogging" + ": key" + "upi_socket" + " value" + webServiceType + " " + e.getMessage());
        }
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String result, String webServiceType) {
        // With no iVerifyResponse set, the reply is not parsed at all and only an analytics event
        // is logged.
        if (iVerifyResponse != null) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.eventLogger.log(SocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", "webServiceType" + "_" + webServiceType + "_" + "Response" + "_" + result, null, analyticsKeyOne, analyticsKeyTwo));
            }

            switch (webServiceType) {
                case "VERIFY":
                    String mVerifyResponse = result;
                    // A null VERIFY reply schedules no further poll and sends no callback.
                    if (mVerifyResponse != null) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(mVerifyResponse);
                            if (jsonObject.has("result")) {
                                String result1 = jsonObject.getString("result");
                                // The status is lowercased before the lookup, so only lowercase
                                // list entries can match. A pending status reposts the verify
                                // poll.
                                if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(result1.toLowerCase())) {
                                    if (verifyRunnable != null) {
                                        if (verifyHandler != null) {
                                            // pollingInterval is in seconds. Multiplying by 1000L
                                            // gives a long in milliseconds, e.g. 5 becomes 5000.
                                            verifyHandler.postDelayed(verifyRunnable, config.pollingInterval * 1000L);
                                        }
                                    }
                                } else {
                                    // Any non-pending status is final: it is parsed, delivered
                                    // with true, and polling stops.
                                    if (iVerifyResponse != null) {
                                        iVerifyResponse.getVerifyResponse(true, SocketUtils.parseResult(jsonObject.get("result").toString()));
                                        clearHandlers();
                                    }
                                }
                            } else {
                                // A reply without a result field counts as still pending.
                                if (verifyRunnable != null) {
                                    if (verifyHandler != null) {
                                        verifyHandler.postDelayed(verifyRunnable, config.pollingInterval * 1000L);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            // An unparseable reply reports error 1003 and stops polling.
                            PayUSocketEventListener listener = SocketEventHolder.SINGLETON.eventListener;
                            if (listener != null)
                                listener.errorReceived(1003, e.getMessage());
                            SocketUtils.log("Jsonexception " + e.getMessage());
                            clearHandlers();
                        }
                    }
                    break;
                case "FINISH":
                    // Restarts the force cycle, so the next verify request counts from 1.
                    forceCount = 1;
                    SocketUtils.log("Finish response " + result);
                    try {
                        JSONObject finJsonObject = new JSONObject(result);
                        if (finJsonObject.has("result")) {
                            String result1 = finJsonObject.getString("result");
                            if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(result1.toLowerCase())) {
                                if (verifyRunnable != null) {
                                    if (verifyHandler != null) {
                                        verifyHandler.postDelayed(verifyRunnable, config.pollingInterval * 1000L);
                                        // Returning here keeps the activity open while verify
                                        // polling resumes.
                                        return;
                                    }
                                }
                            } else {
                                if (iVerifyResponse != null) {
                                    iVerifyResponse.getVerifyResponse(true, SocketUtils.parseResult(finJsonObject.get("result").toString()));
                                    clearHandlers();
                                }
                            }
                        }
                    } catch (JSONException e) {
                        PayUSocketEventListener listener = SocketEventHolder.SINGLETON.eventListener;
                        if (listener != null)
                            listener.errorReceived(1003, "Server Error while finishing");
                        SocketUtils.log("Jsonexception " + e.getMessage());
                    }
                    // This point is reached for a final status, a missing result field, a parse
                    // error, or a pending status with no handler left. Polling stops, and the
                    // activity is finished if it is still alive.
                    clearHandlers();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                    break;
            }
        } else {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // Logs the event value "iVerifyResponse true".
                AnalyticsHelper("iVerifyResponse " + (iVerifyResponse == null), analyticsKeyOne, analyticsKeyTwo);
            }
        }
    }

    @Override
    public void onTranscationCancelled() {
        // Runs without the activity check; AnalyticsHelper absorbs any failure.
        AnalyticsHelper("_onTranscationCancelled", analyticsKeyOne, analyticsKeyTwo);
        clearHandlers();
        PayUSocketEventListener listener = SocketEventHolder.SINGLETON.eventListener;
        if (listener != null)
            listener.transactionCancelled();
    }
}
