/*
 * Selects today on the reschedule screen. Today's toggle is checked and tomorrow's cleared before
 * selectToday and loadSlots(false) run, and the request button state is refreshed last.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public class RescheduleOptionClickListener implements View.OnClickListener {

    public final AskTheExpertRescheduleActivity activity;

    public RescheduleOptionClickListener(final AskTheExpertRescheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.todayToggle.setChecked(true);
        activity.tomorrowToggle.setChecked(false);
        activity.selectToday();
        activity.loadSlots(false);
        activity.updatePlaceRequestButton();
    }
}
