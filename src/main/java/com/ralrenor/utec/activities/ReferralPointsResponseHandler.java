/*
 * Receives referral data from an analytics callback and, on the UI thread, copies the referral
 * counts into the details activity and redraws its chart. A null body only hides the loader, and
 * onError does nothing.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.ReferralDataListener;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralPointsResponseHandler implements  ReferralDataListener<JSONObject> {

    public final ReferralPointsDetailsActivity activity;

    public ReferralPointsResponseHandler(ReferralPointsDetailsActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(final JSONObject response, final String responseMeassge) {
        // The body updates views, which Android requires to happen on the main thread, so it runs
        // through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response != null) {
                        activity.hideLoader();
                        if (response instanceof JSONObject) {
                            JSONObjectInstrumentation.toString(response);
                        } else {
                            String responseString = response.toString();
                        }
                        // Counts are read as strings from the referral_count object under the keys
                        // totalReferrals, Completed, Pending and Expired. A missing key throws a
                        // JSONException, caught below, and any fields set before it keep their new
                        // values.
                        activity.totalReferrals=   "" + response.getJSONObject("referral_count").getString("totalReferrals");
                        activity.successfulCount = "" + response.getJSONObject("referral_count").getString("Completed");
                        activity.pendingCount = "" + response.getJSONObject("referral_count").getString("Pending");
                        activity.expiredCount = "" + response.getJSONObject("referral_count").getString("Expired");
                        activity.successfulValue.setText(activity.successfulCount);
                        activity.pendingValue.setText(activity.pendingCount);
                        activity.expiredValue.setText(activity.expiredCount);
                        JSONArray referralHistory = response.getJSONArray("list");
                        // The chart is set up before it is populated; both static methods take the
                        // activity, which by now holds the new counts.
                        ReferralPointsDetailsActivity.setupTotalReferralsChart(activity);
                        ReferralPointsDetailsActivity.populateTotalReferralsChart(activity);
                    } else {
                        activity.hideLoader();
                    }
                } catch (Exception e) {
                    // Any failure, such as a missing key, still hides the loader so the screen
                    // does not stay in its loading state.
                    activity.hideLoader();
                    String TAG = activity.logTag;
                    String msg = e.getMessage();
                }
            }
        });
    }

    @Override
    public void onError(AnalyticsError errorResponse) {

    }
}
