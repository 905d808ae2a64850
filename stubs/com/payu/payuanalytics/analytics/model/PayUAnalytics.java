// Stand-in for PayU's analytics module (not in the first commit, not served).
package com.payu.payuanalytics.analytics.model;

/** PayU's own analytics client. */
public class PayUAnalytics extends BaseAnalytics {
    public PayUAnalytics(String url, AnalyticsConfig config) {
        super(url, config);
    }
}
