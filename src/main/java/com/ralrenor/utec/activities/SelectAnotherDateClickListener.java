/*
 * Click handler for the "select another date" option of the booking date dialog; it logs an
 * analytics event and closes the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class SelectAnotherDateClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        String tag = OnSiteConsultancyRescheduleActivity.TAG;
        // Tracking happens before dismissal, so the event is logged even though the dialog closes
        // right after.
        AnalyticsUtil.trackEvar("selectanotherdate_click", "MCL service - Booking date dialogue", "MCL service - Booking date dialogue");
        this.dialog.dismiss();
    }

    public SelectAnotherDateClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
