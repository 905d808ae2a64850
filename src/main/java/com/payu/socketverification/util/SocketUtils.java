package com.payu.socketverification.util;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logging, analytics events and result parsing of the verification code.
 */
public final class SocketUtils {
    private static final String TAG = "PayUSocketVerification";

    private SocketUtils() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /**
     * One analytics event as JSON text: the key and value, the app's package, the two transaction
     * keys (merchant key, transaction id) and the time.
     */
    public static String buildAnalyticsEvent(Context context, String key, String value, String page,
                                             String merchantKey, String transactionId) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("value", value);
            event.put("page", page);
            event.put("package_name", context.getPackageName());
            event.put("merchant_key", merchantKey);
            event.put("txnid", transactionId);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            log(e.getMessage());
        }
        return event.toString();
    }

    /** The server's "result" as the text handed to the merchant: JSON in compact form, other text as is. */
    public static String parseResult(String result) {
        try {
            return new JSONObject(result).toString();
        } catch (JSONException e) {
            return result;
        }
    }
}
