/*
 * Receives the reply to an analytics request from the referral and rewards screen. The reply is
 * cast to AnalyticsResult and handed to AnalyticsResultRunnable on the UI thread. Errors are
 * ignored.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.AnalyticsRequestCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.AnalyticsResult;

public class ReferralRewardsAnalyticsCallback implements AnalyticsRequestCallback {
    public final ReferralandRewardsActivity activity;

    public ReferralRewardsAnalyticsCallback(ReferralandRewardsActivity activity) {
        this.activity = activity;
    }

    @Override // com.jalrilin.analytics_unified.AnalyticsRequestCallback
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(Object response) {
        AnalyticsResult result = (AnalyticsResult) response;
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise.
        this.activity.runOnUiThread(new AnalyticsResultRunnable(this, result));
    }

    @Override // com.jalrilin.analytics_unified.AnalyticsRequestCallback
    public void onError(AnalyticsError error) {
    }
}
