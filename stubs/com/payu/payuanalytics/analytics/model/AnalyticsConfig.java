// Stand-in for PayU's analytics module (not in the first commit, not served by any registry).
package com.payu.payuanalytics.analytics.model;

/** Which app an analytics client reports for, and the CleverTap account it uses. */
public class AnalyticsConfig {
    private String packageName;
    private String clevertapAccountId;
    private String clevertapAccountToken;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getClevertapAccountId() {
        return clevertapAccountId;
    }

    public void setClevertapAccountId(String clevertapAccountId) {
        this.clevertapAccountId = clevertapAccountId;
    }

    public String getClevertapAccountToken() {
        return clevertapAccountToken;
    }

    public void setClevertapAccountToken(String clevertapAccountToken) {
        this.clevertapAccountToken = clevertapAccountToken;
    }
}
