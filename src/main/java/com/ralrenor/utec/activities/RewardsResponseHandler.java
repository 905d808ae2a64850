package com.ralrenor.utec.activities;

import com.jalrilin.analytics_unified.ReferralDataCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.PointsItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the rewards screen from a points response: the total points and one row per incentive.
 * Errors are ignored, so the screen keeps what it shows.
 */
public class RewardsResponseHandler implements ReferralDataCallback<JSONObject> {
    public final UtechRewardsActivity activity;

    public RewardsResponseHandler(UtechRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AnalyticsError error) {
    }

    @Override
    public void onSuccess(final JSONObject response, String responseMessage) {
        if (response == null) {
            return;
        }
        // The callback may arrive on another thread, so views are changed on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String total = response.getJSONObject("points").getString("total");
                    JSONArray array = response.getJSONArray("list");
                    List<PointsItem> items = new ArrayList<PointsItem>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        PointsItem item = new PointsItem();
                        // The incentive name goes in the pincode field, as on the points screen.
                        item.pincode = json.getString("incentive_name");
                        item.points = json.getString("points_earned");
                        item.date = json.getString("incentive_date");
                        items.add(item);
                    }
                    activity.totalUtecPointsView.setText(total);
                    activity.coinsList.clear();
                    activity.coinsList.addAll(items);
                    activity.coinsAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // a malformed response is ignored
                }
            }
        });
    }
}
