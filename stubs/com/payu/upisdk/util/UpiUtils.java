// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.upisdk.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

/** Helpers of the UPI SDK's wrappers: post data lookups, module fields, analytics events. */
public class UpiUtils {
    /** The value of key in a form-encoded post data string ("a=1&b=2"), or "" when absent. */
    public String getValueFromPostData(String postData, String key) {
        if (postData != null) {
            for (String pair : postData.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(key)) {
                    return pair.substring(eq + 1);
                }
            }
        }
        return "";
    }

    /** Sets a static field of an app module's class found by name; an absent module is skipped. */
    public void setFieldValue(String className, String value, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            LogUtils.log("setFieldValue " + className + "." + fieldName + ": " + e.getMessage());
        }
    }

    public static String buildAnalyticsEvent(Context context, String key, String value, String merchantKey,
                                             String transactionId) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("value", value);
            event.put("package_name", context.getPackageName());
            event.put("merchant_key", merchantKey);
            event.put("txnid", transactionId);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtils.log(e.getMessage());
        }
        return event.toString();
    }
}
