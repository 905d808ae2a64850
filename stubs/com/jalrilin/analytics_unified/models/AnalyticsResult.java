// Stand-in for the referral library's profile result (not in the first commit, not served): what a
// profile request answers, read by the app's referral screens.
package com.jalrilin.analytics_unified.models;

import java.io.Serializable;

/**
 * A referral profile: the user's referral code, share links and share text, the points earned,
 * and how many referrals are done out of all made.
 */
public class AnalyticsResult implements Serializable {
    public String referralCode;
    public String share_link;
    public String share_link_partner;
    public String shareMessage;
    public int points;
    public int referCount;
    public int referCountAll;

    @Override
    public String toString() {
        return "AnalyticsResult{referralCode=" + referralCode + ", share_link=" + share_link
                + ", share_link_partner=" + share_link_partner + ", shareMessage=" + shareMessage
                + ", points=" + points + ", referCount=" + referCount + ", referCountAll=" + referCountAll + "}";
    }
}
