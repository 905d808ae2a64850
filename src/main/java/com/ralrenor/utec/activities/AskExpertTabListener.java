/*
 * Click handler that switches a ConstructionAdvisoryAskTheExpertActivity to today. It checks the
 * today toggle and unchecks tomorrow, then refreshes the date, the time slots and the request
 * button in that order.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class AskExpertTabListener implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.todayToggle.setChecked(true);
        this.activity.tomorrowToggle.setChecked(false);
        // Radio states are set before setTodayDate so it sees the new selection.
        this.activity.setTodayDate();
        // The time slots are rebuilt for the new date before the request button state is updated
        // from them.
        this.activity.setTimeSlotsForNow(false);
        this.activity.updatePlaceRequestButton();
    }

    public AskExpertTabListener(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }
}
