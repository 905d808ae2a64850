// Stand-in for the referral library's referral counts model (not in the first commit, not served);
// ReferralHelper only holds one, so it has no members yet.
package com.jalrilin.analytics_unified.models;

/** The counts that go with the user's referral list. */
public class ReferralCont {
}
