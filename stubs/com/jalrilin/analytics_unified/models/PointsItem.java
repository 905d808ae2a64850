// Stand-in for the referral library's points row model (not in the first commit, not served);
// written from the app's points and rewards screens, which fill it from the points reply.
package com.jalrilin.analytics_unified.models;

/**
 * One row of the points history. The app keeps the incentive's name in {@code pincode}, the
 * points earned in {@code points} and the incentive's date in {@code date}.
 */
public class PointsItem {
    public String pincode;
    public String points;
    public String date;
}
