/*
 * Applies an analytics result to the referral screen held by outer.activity: it stores the result,
 * writes its points into pointsText and shows the referral counts, and a null result leaves the
 * screen unchanged.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.jalrilin.analytics_unified.models.AnalyticsResult;

public class AnalyticsResultRunnable implements Runnable {
    public final ReferralRewardsAnalyticsCallback outer;
    public final AnalyticsResult response;

    public AnalyticsResultRunnable(final ReferralRewardsAnalyticsCallback outer, final AnalyticsResult response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        if (response != null) {
            outer.activity.analyticsResult = response;
            response.toString();
            AppHelpers.appendIntStringSetText(new StringBuilder(), response.points, "", outer.activity.pointsText);
            // Shown as count over total, e.g. referCount 3 and referCountAll 10 give "3/10".
            outer.activity.referCountText.setText(response.referCount + "/" + response.referCountAll);
        }
    }
}
