// Stand-in for the referral library's error model (not in the first commit, not served).
package com.jalrilin.analytics_unified.models;

/** Why a referral request failed, handed to the callbacks' onError. */
public class AnalyticsError {
    private final String message;

    public AnalyticsError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AnalyticsError: " + message;
    }
}
