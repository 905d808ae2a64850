/*
 * Receives referral points JSON from the analytics library and, on the UI thread, fills the
 * activity's referral, reward and total values. It then rebuilds analyticsItems from the "list"
 * array and sets up and populates both charts. A null response changes nothing; an error or a
 * parse failure hides the loader.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.ReferralDataCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.IncentiveItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReferralPointsResponseCallback implements ReferralDataCallback<JSONObject> {

    public final ReferralPointsDetailsActivity referralActivity ;

    public ReferralPointsResponseCallback(final ReferralPointsDetailsActivity referralActivity){
        this.referralActivity = referralActivity;
    }


    @Override
    public void onSuccess(JSONObject response, String message) {
        // A null response posts no work, so the loader stays shown.
        if (response != null) {
            String s = "" + response;

            referralActivity.runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    // Code to update UI components should be enclosed within runOnUiThread
                    try {
                        referralActivity.hideLoader();
                        // Expects a "points" object with "referral", "reward" and "total" strings.
                        // getString throws on a missing key, which jumps to the catch and leaves
                        // any fields already set in place.
                        referralActivity.referralPoints = response.getJSONObject("points").getString("referral");
                        referralActivity.rewardPoints = response.getJSONObject("points").getString("reward");
                        referralActivity.totalStars = response.getJSONObject("points").getString("total");
                        referralActivity.referralStarsValue.setText(referralActivity.referralPoints);
                        referralActivity.rewardStarsValue.setText(referralActivity.rewardPoints);
                        response.getJSONObject("points").getString("total");
                        response.getJSONObject("points").getString("reward");
                        response.getJSONObject("points").getString("referral");
                        String responseText = "run: response" + response;
                        // Clearing first makes each response replace the earlier items rather than
                        // append to them.
                        referralActivity.analyticsItems.clear();
                        JSONArray jsonArray = response.getJSONArray("list");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Each entry must hold "_id", "incentive_name", "points_earned",
                            // "points_type" and "incentive_date", because every one is read and a
                            // missing key aborts the whole update. Only the name, points and date
                            // are kept on the IncentiveItem.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            IncentiveItem analyticsItem = new IncentiveItem();
                            jsonObject.getString("_id");
                            analyticsItem.incentiveName = jsonObject.getString("incentive_name");
                            analyticsItem.pointsEarned = jsonObject.getString("points_earned");
                            jsonObject.getString("points_type");
                            analyticsItem.incentiveDate = jsonObject.getString("incentive_date");
                            referralActivity.analyticsItems.add(analyticsItem);
                        }
                        // Charts are set up and then populated, and only after the totals and item
                        // list are filled in.
                        ReferralPointsDetailsActivity.setupStarsChart(referralActivity);
                        ReferralPointsDetailsActivity.setupOuterChart(referralActivity);
                        ReferralPointsDetailsActivity.populateStarsChart(referralActivity);
                        ReferralPointsDetailsActivity.populateOuterChart(referralActivity);
                    } catch (Exception e) {
                        referralActivity.hideLoader();
                        e.getMessage();
                    }
                }
            });
        }
    }

    @Override
    public void onError(AnalyticsError error) {
        // An error only hides the loader, and previously shown values stay on screen.
        referralActivity.hideLoader();
    }
}
