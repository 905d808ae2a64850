/*
 * Runs every time the calendar sheet closes, whether after confirm, the down arrow or a cancel. It
 * resets the activity's date flag, slot index, formatted date and time, then redraws the slot
 * list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.content.DialogInterface;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final ConstructionAdvisoryDetailActivity activity;

    public SheetDismissListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.dateSelected = false;
        activity.slotIndex = 0;
        activity.formattedDate = "";
        activity.selectedTime = "";
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
