/*
 * Receives referral data from the analytics library for ReferralsNewActivity. Both success and
 * error first call showErrorMessage. Only a non-null success payload then updates the points on
 * the UI thread through ReferralPointsUpdater and requests the referrals data.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.ReferralDataCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;

import org.json.JSONObject;

public class ReferralsResponseCallback implements ReferralDataCallback<JSONObject> {
    public final ReferralsNewActivity activity;

    public ReferralsResponseCallback(ReferralsNewActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(JSONObject response, String responseMessage) {
        String tag = ReferralsNewActivity.logTag;
        this.activity.showErrorMessage();
        if (response != null) {
            // The points update is posted to the UI thread, while getReferralsData is called
            // directly on the thread that delivered the callback.
            this.activity.runOnUiThread(new ReferralPointsUpdater(this, response));
            this.activity.getReferralsData();
        }
    }

    @Override
    public void onError(AnalyticsError errorResponse) {
        String tag = ReferralsNewActivity.logTag;
        this.activity.showErrorMessage();
    }
}
