/*
 * Handles the close button of OnSiteConsultancyNewActivity's calendar sheet. It clears the chosen
 * date and slot by setting the date flag to false, the slot count to zero, and the date and time
 * strings to empty. It then dismisses the sheet and tells the slot adapter its data changed, so
 * the list is bound again.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.view.View;

public final class OnSiteConsultancyCalendarCloseClickListener implements View.OnClickListener {
    public final OnSiteConsultancyNewActivity activity;

    public OnSiteConsultancyCalendarCloseClickListener(OnSiteConsultancyNewActivity onSiteConsultancyNewActivity) {
        this.activity = onSiteConsultancyNewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.dateSelected = false;
        this.activity.slotCount = 0;
        this.activity.selectedDate = "";
        this.activity.selectedSlotTime = "";
        this.activity.bottomSheetDialog.dismiss();
        this.activity.slotAdapter.notifyDataSetChanged();
    }
}
