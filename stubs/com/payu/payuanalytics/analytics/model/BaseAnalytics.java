// Stand-in for PayU's analytics module (not in the first commit, not served).
package com.payu.payuanalytics.analytics.model;

/** An analytics client: its config and the logger that takes its events. */
public abstract class BaseAnalytics {
    public final AnalyticsConfig config;
    public final EventLogger eventLogger;

    protected BaseAnalytics(String url, AnalyticsConfig config) {
        this.config = config;
        this.eventLogger = new EventLogger(url);
    }
}
