/*
 * Handles the down arrow on the calendar sheet: it clears the activity's date flag, slot index,
 * date and time, closes the sheet and redraws the slot list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

public final class CalendarCloseClickListener implements View.OnClickListener {
    public final ConstructionAdvisoryDetailActivity activity;

    // bottom sheet close listener
    public CalendarCloseClickListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View view) {
        activity.dateSelected = false;
        activity.slotIndex = 0;
        activity.formattedDate = "";
        activity.selectedTime = "";
        // Closing here also fires SheetDismissListener, which clears the same fields again.
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
