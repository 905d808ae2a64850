/*
 * Confirms an on-site consultancy reschedule. On tap it dismisses the dialog, logs an analytics
 * event for proceeding with the selected date, then calls submitReschedule on the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class OnSiteRescheduleConfirmClickListener implements View.OnClickListener {
    public final OnSiteConsultancyRescheduleActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The event is tracked before submitReschedule runs, so it is recorded whatever the submit
        // does.
        AnalyticsUtil.trackEvar("proceedwithselecteddate_click", "MCL service - Booking date dialogue", "MCL service - Booking date dialogue");
        this.activity.submitReschedule();
    }

    public OnSiteRescheduleConfirmClickListener(OnSiteConsultancyRescheduleActivity onSiteConsultancyRescheduleActivity, Dialog dialog) {
        this.activity = onSiteConsultancyRescheduleActivity;
        this.dialog = dialog;
    }
}
