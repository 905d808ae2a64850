/*
 * Click handler that, on any tap of the view it is attached to, asks the landing activity to
 * launch language selection.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

public final class LandingActivityClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultServiceId = LandingActivity.DEFAULT_SERVICE_ID;
        this.activity.launchLanguageSelection();
    }

    public LandingActivityClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }
}
