/*
 * Hands a click on the attached view to LandingActivity.launchLanguageSelection; the listener adds
 * no logic of its own and ignores which view was clicked.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final LandingActivity activity;

    public LanguageSelectionClickListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultServiceId = LandingActivity.DEFAULT_SERVICE_ID;
        this.activity.launchLanguageSelection();
    }
}
