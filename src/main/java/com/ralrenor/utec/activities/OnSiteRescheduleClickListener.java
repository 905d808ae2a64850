/*
 * On click, this sends the user from the on-site consultancy reschedule screen to the main screen
 * through the activity's openMainActivity.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Click listener that opens the main screen
 */

public final class OnSiteRescheduleClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteRescheduleClickListener(OnSiteConsultancyRescheduleActivityNew value) {
        activity = value;
    }

    @Override
    public void onClick(View v) {
        activity.openMainActivity();
    }
}
