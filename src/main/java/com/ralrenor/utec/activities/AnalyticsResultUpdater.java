/*
 * When run, writes the given AnalyticsResult into owner.activity.analyticsResult, replacing any
 * earlier value; whoever schedules it decides which thread performs the write.
 */
package com.ralrenor.utec.activities;

import com.jalrilin.analytics_unified.models.AnalyticsResult;

public class AnalyticsResultUpdater implements Runnable
{
    public final ReferralAnalyticsCallback owner;
    public final AnalyticsResult response;

    public AnalyticsResultUpdater(final ReferralAnalyticsCallback owner, final AnalyticsResult response)
    {
        this.owner    = owner;
        this.response = response;
    }

    @Override
    public void run()
    {
        owner.activity.analyticsResult = response;
    }
}
