// Stand-in for the referral library's exception (the library's core is not in the first commit and
// no registry serves it).
package com.jalrilin.analytics_unified.exception;

/** A required manifest meta-data entry (REFERRAL_APP_ID, REFERRAL_SECRET_ID) is missing. */
public class AnalyticsMetadataNotFoundException extends Exception {
    public AnalyticsMetadataNotFoundException(String message) {
        super(message);
    }
}
