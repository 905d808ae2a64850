/*
 * Clears the activity's chosen date, slot time and slot count whenever the calendar bottom sheet
 * is dismissed, and redraws the slot list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.content.DialogInterface;

public final class CalendarDismissListener implements DialogInterface.OnDismissListener {
    public final OnSiteConsultancyNewActivity activity;

    public CalendarDismissListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, including one that follows a cancel, so the sheet does not
        // close with a selection kept. notifyDataSetChanged makes slotAdapter redraw its rows.
        this.activity.dateSelected = false;
        this.activity.slotCount = 0;
        this.activity.selectedDate = "";
        this.activity.selectedSlotTime = "";
        this.activity.bottomSheetDialog.dismiss();
        this.activity.slotAdapter.notifyDataSetChanged();
    }
}
