// Stand-in for the referral library's cleaned profile value (not in the first commit, not served).
package com.jalrilin.analytics_unified;

/** A profile value after ProfileFieldUtils has checked and normalised it. */
public class ProfileValue {
    public final Object value;

    public ProfileValue(Object value) {
        this.value = value;
    }
}
