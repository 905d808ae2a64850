// Stand-in for the referral library's referral model (not in the first commit, not served);
// written from the app's referral list, which fills it from the referral status reply.
package com.jalrilin.analytics_unified.models;

/** One person the user referred: name, mobile number, status (Completed, Pending, Expired) and date. */
public class Referral {
    public String referred_name;
    public String referred_mobile_number;
    public String status;
    public String date;
}
