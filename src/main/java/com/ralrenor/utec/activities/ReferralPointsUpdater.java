package com.ralrenor.utec.activities;

import org.json.JSONObject;

/**
 * Shows the total stars from a referral details reply on the referrals screen; posted to the UI
 * thread by ReferralsResponseCallback.
 */
public final class ReferralPointsUpdater implements Runnable {
    public final ReferralsResponseCallback callback;
    public final JSONObject response;

    public ReferralPointsUpdater(ReferralsResponseCallback callback, JSONObject response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // A reply without the points block leaves the shown total as it is.
        JSONObject points = response.optJSONObject("points");
        if (points != null) {
            callback.activity.binding.totalStars.setText(points.optString("total"));
        }
    }
}
