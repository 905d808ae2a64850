// Stand-in for the referral library's exception (not in the first commit, not served).
package com.jalrilin.analytics_unified.exception;

/** The app lacks a permission the referral library needs (INTERNET). */
public class AnalyticsPermissionsNotSatisfied extends Exception {
    public AnalyticsPermissionsNotSatisfied(String message) {
        super(message);
    }
}
