// Stand-in for PayU's analytics module (not in the first commit, not served).
package com.payu.payuanalytics.analytics.model;

/** The analytics back ends; the SDK's loggers pick a client by this ordinal. */
public enum AnalyticsType {
    CLEVERTAP,
    PAYU_ANALYTICS,
    PAYU_DEVICE_ANALYTICS
}
