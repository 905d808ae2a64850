// Stand-in for PayU's analytics module (not in the first commit, not served).
package com.payu.payuanalytics.analytics.model;

/** PayU's device analytics client. */
public class PayUDeviceAnalytics extends BaseAnalytics {
    public PayUDeviceAnalytics(String url, AnalyticsConfig config) {
        super(url, config);
    }
}
