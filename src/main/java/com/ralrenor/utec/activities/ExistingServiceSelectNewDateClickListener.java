/*
 * Logs the "select another date" tap from the booking date dialog as an analytics event, then
 * dismisses the dialog it was built with.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class ExistingServiceSelectNewDateClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExistingServiceSelectNewDateClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Tracking runs before the dismissal, so the event is recorded even though the dialog then
        // closes.
        AnalyticsUtil.trackEvar("selectanotherdate_click", "MCL service - Booking date dialogue", "MCL service - Booking date dialogue");
        dialog.dismiss();
    }
}
