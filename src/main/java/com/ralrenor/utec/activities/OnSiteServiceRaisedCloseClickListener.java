/*
 * Each click calls the reschedule activity's goToMainActivity, so where the user lands is decided
 * there.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Leaves the reschedule flow and returns to the main screen.
 */
public final class OnSiteServiceRaisedCloseClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivity activity;

    public OnSiteServiceRaisedCloseClickListener(OnSiteConsultancyRescheduleActivity onSiteConsultancyRescheduleActivity) {
        this.activity = onSiteConsultancyRescheduleActivity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not read, so any view can share this listener.
        this.activity.goToMainActivity();
    }
}
