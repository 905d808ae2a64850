/*
 * Receives the result of an analytics request for the referral screen and hands the parsed result
 * to an updater that runs on the UI thread.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;

import com.jalrilin.analytics_unified.AnalyticsRequestCallback;
import com.jalrilin.analytics_unified.models.AnalyticsError;
import com.jalrilin.analytics_unified.models.AnalyticsResult;

public class ReferralAnalyticsCallback implements AnalyticsRequestCallback {
    public final ReferralKnowMoreActivity activity;

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(Object analyticsResponse) {
        final AnalyticsResult response = (AnalyticsResult) analyticsResponse;
        // runOnUiThread makes the updater run on the main thread whichever thread delivers the
        // callback.
        activity.runOnUiThread(new AnalyticsResultUpdater(this, response));
    }

    @Override
    public void onError(AnalyticsError e) {
    }

    public ReferralAnalyticsCallback(ReferralKnowMoreActivity outer) {
        this.activity = outer;
    }
}
