/*
 * Runs when the calendar sheet is cancelled, such as by a back press, since outside taps are
 * turned off. It resets the activity's date flag, slot index, date and time, dismisses the sheet
 * and redraws the slot list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.content.DialogInterface;

public final class SheetCancelListener implements DialogInterface.OnCancelListener {
    public final ConstructionAdvisoryDetailActivity activity;

    public SheetCancelListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.dateSelected = false;
        activity.slotIndex = 0;
        activity.formattedDate = "";
        activity.selectedTime = "";
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
