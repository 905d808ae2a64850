package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.ResultCallback2;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.AnalyticsResult;

public class ReferralRewardsAnalyticsCallback implements ResultCallback2 {
    public final ReferralandRewardsActivity activity;

    public ReferralRewardsAnalyticsCallback(ReferralandRewardsActivity activity) {
        this.activity = activity;
    }

    @Override // com.jalrilin.analytics_unified.ResultCallback2
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(Object response) {
        // The cast assumes the library always supplies an AnalyticsResult and throws
        // ClassCastException otherwise.
        AnalyticsResult result = (AnalyticsResult) response;
        // The callback may arrive off the main thread, so view work is posted to the UI thread.
        this.activity.runOnUiThread(new AnalyticsResultRunnable(this, result));
    }

    @Override // com.jalrilin.analytics_unified.ResultCallback2
    public void onError(AnalyticsError error) {
    }
}
