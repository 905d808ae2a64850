/*
 * Receives referral points data from the analytics library and shows it on the points screen. On
 * success with a non-null JSON body, it switches to the UI thread and writes the total, reward and
 * referral values from the "points" object into three text views. It then rebuilds the activity's
 * points list from the "list" array and notifies the adapter. onError has an empty body, so a
 * failed fetch leaves the views as they were.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.util.Log;

import com.jalrilin.analytics_unified.ReferralDataCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.PointsItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointsResponseListener implements ReferralDataCallback<JSONObject> {
    public final UtecPointsActivity activity;

    public PointsResponseListener(UtecPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AnalyticsError error) {
    } 

    @Override
    public void onSuccess(final JSONObject response, String responseMessage) {

            // A null body does nothing, so the views keep their earlier values.
            if (response != null) {

                String x = response + "";
                // The views and adapter are touched inside runOnUiThread, because Android views
                // must be changed on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void run() {
                        try {

                            // getString returns each value as text; a missing "points" object or
                            // key throws before the list is touched.
                            activity.totalUtecPointsView.setText("" + response.getJSONObject("points").getString("total"));
                            activity.totalRewardPointsView.setText("" + response.getJSONObject("points").getString("reward"));
                            activity.totalReferralPointsView.setText("" + response.getJSONObject("points").getString("referral"));

                            // The list is emptied before refilling, so a response replaces earlier
                            // items instead of adding to them.
                            activity.pointsList.clear();

                            JSONArray array = response.getJSONArray("list");

                            // Any missing field throws and stops the loop. The list may then be
                            // cleared or only partly filled; the adapter is notified in the catch.
                            for (int i = 0; i < array.length(); i++){
                                JSONObject json = array.getJSONObject(i);
                                PointsItem object = new PointsItem();

                                // _id and points_type are read but not stored; a missing one still
                                // throws and ends the loop.
                                String id = json.getString("_id");
                                // The incentive name is stored in the item's pincode field, and
                                // the earned points and incentive date go into points and date.
                                object.pincode = json.getString("incentive_name");
                                object.points = json.getString("points_earned");
                                String pts = json.getString("points_type");
                                object.date = json.getString("incentive_date");

                                activity.pointsList.add(object);
                            }
                            activity.pointsAdapter.notifyDataSetChanged();

                        } catch (Exception e) {
                            // a malformed response is logged and the adapter is kept in step with the list
                            Log.e("PointsResponseListener", "Malformed points response", e);
                            activity.pointsAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
    }
}
