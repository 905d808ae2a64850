/*
 * Resets the booking choice on OnSiteConsultancyNewActivity. It clears the date flag and slot
 * count, saves booking details for selectedDate, then closes the sheet and redraws the slot list.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public ResetClickListener(OnSiteConsultancyNewActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onClick(View view) {
        activity.dateSelected = false;
        activity.slotCount = 0;
        activity.saveBookingDetails(activity.selectedDate);
        activity.bottomSheetDialog.dismiss();
        activity.slotAdapter.notifyDataSetChanged();
    }
}
