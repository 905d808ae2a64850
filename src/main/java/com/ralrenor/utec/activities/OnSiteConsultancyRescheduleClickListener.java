/*
 * Click handler on the on-site consultancy reschedule screen that passes control to the activity's
 * openMainActivity method and does no work of its own.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class OnSiteConsultancyRescheduleClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivityNew activity;

    public OnSiteConsultancyRescheduleClickListener(OnSiteConsultancyRescheduleActivityNew activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openMainActivity();
    }
}
