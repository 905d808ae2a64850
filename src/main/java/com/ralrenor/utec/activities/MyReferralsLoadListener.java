/*
 * Receives referral data for MyReferralsActivity and moves every screen update onto the UI thread
 * with runOnUiThread. On success, four counts from the referral_count object are written to text
 * views. Each entry of the list array then becomes a Referral appended to the activity's referrals
 * list, and the adapter is refreshed. A parse failure and onError both show the default error
 * toast.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.ReferralDataListener;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.Referral;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyReferralsLoadListener implements ReferralDataListener<JSONObject> {
    public final MyReferralsActivity activity;

    public MyReferralsLoadListener(final MyReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(final JSONObject response, final String responseMeassge) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null response leaves the screen untouched and shows no error.
                    if (response != null) {
                        // getJSONObject and getString throw JSONException when a key is missing,
                        // which lands in the catch below. Counts already written before the
                        // failure stay on screen.
                        String total_referrals = response.getJSONObject("referral_count").getString("totalReferrals");
                        activity.totalReferralsText.setText(total_referrals);

                        String completed_referrals = response.getJSONObject("referral_count").getString("Completed");
                        activity.successfulReferralsText.setText(completed_referrals);

                        String pending_referrals = response.getJSONObject("referral_count").getString("Pending");
                        activity.pendingReferralsText.setText(pending_referrals);

                        String expired_referrals = response.getJSONObject("referral_count").getString("Expired");
                        activity.expiredReferralsText.setText(expired_referrals);

                        // Entries are appended to whatever referrals already holds, so each
                        // success call adds its list after the earlier contents.
                        JSONArray listOfRefferals = response.getJSONArray("list");

                        for (int i = 0; i < listOfRefferals.length(); i++) {
                            JSONObject obj = listOfRefferals.getJSONObject(i);

                            Referral referral = new Referral();
                            // Reading _id throws when that key is absent, which stops the loop at
                            // that entry.
                            obj.getString("_id");
                            referral.referred_name = obj.getString("referred_name");
                            referral.referred_mobile_number = obj.getString("referred_mobile_number");
                            referral.status = obj.getString("status");
                            referral.date = obj.getString("date");
                            // If a later entry fails, the entries already added stay in referrals,
                            // but notifyDataSetChanged is skipped.
                            activity.referrals.add(referral);
                        }
                        activity.referralsAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Catches every exception thrown in the block, from JSON parsing and from the
                    // view updates alike.
                    AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }

            }
        });
    }

    /**
     * On error the screen keeps its earlier contents and a short message is shown.
     */
    @Override
    public void onError(AnalyticsError errorResponse) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        });
    }
}
