// Stand-in for the referral library's referral list entry (not in the first commit, not served);
// ReferralHelper only holds a list of them, so it has no members yet.
package com.jalrilin.analytics_unified.models;

/** One entry of the user's referral list. */
public class ReferralListItem {
}
