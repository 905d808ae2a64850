/*
 * Confirms the chosen reschedule date: the click closes the date dialog, records an analytics
 * event, then submits the request through the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class RescheduleDateConfirmListener implements View.OnClickListener {

    public final OnSiteConsultancyRescheduleActivityNew activity;
    public final Dialog dialog;

    public RescheduleDateConfirmListener(OnSiteConsultancyRescheduleActivityNew activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before submitRequest runs, so it is already gone when the
        // submission starts.
        dialog.dismiss();
        AnalyticsUtil.trackEvar("proceedwithselecteddate_click", "MCL service - Booking date dialogue", "MCL service - Booking date dialogue");
        activity.submitRequest();
    }
}
