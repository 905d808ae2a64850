// Stand-in for the referral library's profile result (not in the first commit, not served): what a
// profile request answers, read by the app's referral screens.
package com.jalrilin.analytics_unified.models;

import java.io.Serializable;

/** A referral profile: the user's referral code, share links and share text. */
public class AnalyticsResult implements Serializable {
    public String referralCode;
    public String share_link;
    public String share_link_partner;
    public String shareMessage;

    @Override
    public String toString() {
        return "AnalyticsResult{referralCode=" + referralCode + ", share_link=" + share_link
                + ", share_link_partner=" + share_link_partner + ", shareMessage=" + shareMessage + "}";
    }
}
