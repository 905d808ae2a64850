/*
 * Resets the activity's date and slot selection when the calendar bottom sheet is cancelled, then
 * dismisses the sheet and refreshes the slot list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.content.DialogInterface;

public final class CalendarCancelListener implements DialogInterface.OnCancelListener {
    public final OnSiteConsultancyNewActivity activity;

    public CalendarCancelListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancelling a dialog also dismisses it, so CalendarDismissListener runs these same resets
        // again. Both leave selectedDate and selectedSlotTime empty.
        this.activity.dateSelected = false;
        this.activity.slotCount = 0;
        this.activity.selectedDate = "";
        this.activity.selectedSlotTime = "";
        this.activity.bottomSheetDialog.dismiss();
        this.activity.slotAdapter.notifyDataSetChanged();
    }
}
