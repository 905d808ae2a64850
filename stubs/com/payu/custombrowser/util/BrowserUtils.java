// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** Helpers of the custom browser: post data lookups and analytics events. */
public class BrowserUtils {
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

    /** One analytics event as JSON text. */
    public static String buildAnalyticsData(Context context, String key, String value, String bank, String merchantKey,
                                            String transactionId, String pageType) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", key);
            event.put("value", value);
            event.put("bank", bank);
            event.put("package_name", context.getPackageName());
            event.put("merchant_key", merchantKey);
            event.put("txnid", transactionId);
            event.put("page_type", pageType);
            event.put("ts", System.currentTimeMillis());
        } catch (JSONException e) {
            CustomBrowserLogger.log(e.getMessage());
        }
        return event.toString();
    }
}
