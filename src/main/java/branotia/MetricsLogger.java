/*
 * Sends metrics to the server on a background HandlerThread. reportGeneral and reportRegistration
 * check their inputs, build a JSON payload with the host URL and customer data, and pass it to
 * enqueueMetric. enqueueMetric creates the thread and handler on demand and queues the payload.
 * The callback sends each payload to processMetric, which posts it to an endpoint chosen by
 * message code. Each processed metric pushes a cleanup message 60 seconds ahead. handler and
 * handlerThread are shared state, guarded by synchronizing on the instance.
 */
package branotia;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetricsLogger {

    public static final String TAG = MetricsLogger.class.getSimpleName() + "-Drabedor";

    //message handler stuff
    public Handler handler;
    public HandlerThread handlerThread;

    /**
     * Codes 1 to 3 each pick an endpoint in processMetric; 99 triggers teardown.
     */
    private static final int MSG_REG_METRICS = 1;
    private static final int MSG_BNK_METRICS = 2;
    private static final int MSG_GNRL_METRICS = 3;

    private static final int MSG_CLEANUP = 99;
    /**
     * Runs on handlerThread's looper, one message at a time.
     */
    public final Handler.Callback callback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REG_METRICS:
                case MSG_BNK_METRICS:
                case MSG_GNRL_METRICS:
                    processMetric(msg);
                    break;

                case MSG_CLEANUP:
                    synchronized (MetricsLogger.this) {
                        // A metric queued while this teardown was already running keeps the
                        // thread alive; processMetric schedules the next cleanup.
                        if (handler != null && (handler.hasMessages(MSG_REG_METRICS)
                                || handler.hasMessages(MSG_BNK_METRICS) || handler.hasMessages(MSG_GNRL_METRICS))) {
                            break;
                        }
                        // Clearing both references lets the next enqueueMetric build a fresh
                        // thread and handler.
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                            handler = null;
                        }
                        if (handlerThread != null) {
                            try {
                                handlerThread.quitSafely();
                            } catch (Exception ex) {
                                ex.toString();
                            }
                            handlerThread = null;
                        }
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Holder class, so INSTANCE is built on first access to SingletonHolder.
     */
    public static class SingletonHolder {
        public static final MetricsLogger INSTANCE = new MetricsLogger();
    }

    /**
     * Silently drops the metric if txnRequest or activity is null or event or eventData is empty.
     * A missing customer id is put as null, which leaves customer_id out of the JSON.
     * processMetric strips customer_id only for registration, so here it stays in the posted body.
     */
    public void reportGeneral(final Activity activity, final EncryptedPrefs prefs, final TransactionRequest txnRequest, final String screen, final String text,
                              final String event, final String eventData) {

        if (txnRequest == null || activity == null) {
            return;
        }
        if (!TwoFaUtils.isNonEmptyString(event) || !TwoFaUtils.isNonEmptyString(eventData)) {
            return;
        }

        JSONObject regMetricsData = PayloadBuilder.buildPayload(activity, prefs, txnRequest, screen, text, event,
                eventData, null, true);
        try {
            regMetricsData.put("host_url", TwoFaUtils.getTargetServerUrl(prefs));
            // put customer id
            String customerId = prefs.getStringOrNull("branotia_customer_id");
            regMetricsData.put("customer_id", customerId);
        } catch (JSONException e) {
            e.toString();
        }

        enqueueMetric(regMetricsData, MSG_GNRL_METRICS);
    }

    /**
     * Also requires non-empty text, and adds fingerprint states. A missing customer id or access
     * token is sent as an empty string.
     */
    public void reportRegistration(final Activity activity, final EncryptedPrefs prefs, final TransactionRequest txnRequest, final String screen, final String text,
                                   final String event, final String eventData) {
        if (txnRequest == null || activity == null) {
            return;
        }
        if (!TwoFaUtils.isNonEmptyString(event) || !TwoFaUtils.isNonEmptyString(eventData) || !TwoFaUtils.isNonEmptyString(text)) {
            return;
        }

        JSONObject regMetricsData = PayloadBuilder.buildBasicPayload(activity, prefs, txnRequest, screen, text, event,
                eventData, FingerprintCrypto.getFingerprintStates(activity, prefs));
        try {
            regMetricsData.put("host_url", TwoFaUtils.getTargetServerUrl(prefs));
            // put customer id
            String customerId = prefs.getString("branotia_customer_id", "");
            regMetricsData.put("customer_id", customerId);

            // put the access token
            String accessToken = prefs.getString("branotia_mk_accesstoken_reg", "");
            regMetricsData.put("mkAccessToken", accessToken);
        } catch (JSONException e) {
            e.toString();
        }

        enqueueMetric(regMetricsData, MSG_REG_METRICS);
    }

    /**
     * Drops any pending cleanup before queuing, so the thread is not torn down while metrics wait.
     */
    public final void enqueueMetric(JSONObject metric, int msgId) {
        synchronized (this) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("DRABEDOR_2FA_METRIC_HANDLER_THREAD", Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();
            }
            if (handler == null) {
                handler = new Handler(handlerThread.getLooper(), callback);
            }
            // Sent under the lock, so a cleanup cannot clear the handler in between.
            if (handler != null) {
                handler.removeMessages(MSG_CLEANUP);
                handler.sendMessage(handler.obtainMessage(msgId, metric));
            }
        }
    }

    /**
     * host_url is removed before posting, so it never appears in the request body. Every exception
     * is swallowed, so one failed metric cannot stop the looper.
     */
    private void processMetric(Message msg) {
        if (msg.obj != null) {
            try {
                JSONObject eachMetric = (JSONObject) msg.obj;
                StringBuilder logStringBuilder = new StringBuilder();

                //screen_event for logging
                logStringBuilder.append(eachMetric.opt("screen")).append("_").append(eachMetric.opt("event"));

                ListItem response = null;
                //API call
                String hostUrl = (String) eachMetric.remove("host_url");

                ApiClient client = ApiClient.InstanceHolder.INSTANCE;
                switch (msg.what) {
                    case MSG_REG_METRICS: {
                        // Customer id and token are taken out of the body; the token goes into the
                        // auth headers and the customer id into the URL path.
                        String customerId = (String) eachMetric.remove("customer_id");
                        String accessToken = (String) eachMetric.remove("mkAccessToken");
                        Map<String, String> headers = client.authHeaders(accessToken);
                        String apiPath = ApiClient.buildUrl(hostUrl, "customer", "v1", customerId, "drabedor-2fa-metrics");
                        response = client.post(9, apiPath, headers, eachMetric);
                    }
                    break;
                    case MSG_BNK_METRICS: {
                        String apiPath = ApiClient.buildUrl(hostUrl, "v1", "bank-app-checkout-metrics");
                        response = client.post(12, apiPath, null, eachMetric);
                    }
                    break;
                    case MSG_GNRL_METRICS: {
                        String apiPath = ApiClient.buildUrl(hostUrl, "v1", "general-metrics");
                        response = client.post(9, apiPath, null, eachMetric);
                    }
                    break;
                }

                // Stays -1 when no response came back.
                int attemptCount = -1;
                if (response != null) {
                    attemptCount = response.index;
                }

                // Example: screen "pin", event "submit" and no response give
                // "COMPLETE-pin_submit_-1".
                String completeLog = "COMPLETE-" + eachMetric.opt("screen") + "_" + eachMetric.opt("event") + "_" + attemptCount;
            } catch (Exception ex) {
                ex.toString();
            }
        }
        //schedule handler cleanup
        if (handler != null) {
            // Pushes teardown to 60 seconds after the latest metric; metrics handled at 0 s and 30
            // s leave cleanup due at 90 s.
            handler.removeMessages(MSG_CLEANUP);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_CLEANUP), 60000);
        }
    }

    public MetricsLogger() {

    }
}
