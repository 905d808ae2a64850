// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.custombrowser.util;

import android.content.Context;
import android.util.Log;

import com.payu.payuanalytics.analytics.model.AnalyticsConfig;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

/** The custom browser's debug log and its analytics client. */
public final class CustomBrowserLogger {
    private static PayUAnalytics analytics;

    private CustomBrowserLogger() {
    }

    public static void log(String message) {
        Log.d("PayUCustomBrowser", String.valueOf(message));
    }

    /** One analytics client for the app, made on first use. */
    public static synchronized PayUAnalytics getAnalytics(Context context) {
        if (analytics == null) {
            AnalyticsConfig config = new AnalyticsConfig();
            config.setPackageName(context.getApplicationContext().getPackageName());
            analytics = new PayUAnalytics("https://info.gateway.example/merchant/MobileAnalytics", config);
        }
        return analytics;
    }
}
