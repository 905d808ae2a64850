// Stand-in for the referral library's incentive model (not in the first commit, not served);
// written from the app's referral points screen, which fills it from the referral details reply.
package com.jalrilin.analytics_unified.models;

/** One incentive the user earned: its name, the points it gave and its date. */
public class IncentiveItem {
    public String incentiveName;
    public String pointsEarned;
    public String incentiveDate;
}
