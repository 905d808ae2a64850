/*
 * Closes the LandingActivity it was built with when the attached view is clicked. The clicked view
 * is not inspected, so any view given this listener closes the screen.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.app.Activity;
import android.view.View;

public final class FinishLandingClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    public FinishLandingClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity landingActivity = this.activity;
        int defaultServiceId = LandingActivity.DEFAULT_SERVICE_ID;
        landingActivity.finish();
    }
}
