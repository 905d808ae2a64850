/*
 * Handles a tap that switches the reschedule screen to tomorrow. It checks the tomorrow toggle and
 * clears the today toggle, then has the activity select tomorrow, reload its slots with true and
 * refresh the place-request button.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public class AskExpertRescheduleClickListener implements View.OnClickListener {
    public final AskTheExpertRescheduleActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.tomorrowToggle.setChecked(true);
        this.activity.todayToggle.setChecked(false);
        this.activity.selectTomorrow();
        this.activity.loadSlots(true);
        this.activity.updatePlaceRequestButton();
    }

    public AskExpertRescheduleClickListener(AskTheExpertRescheduleActivity activity) {
        this.activity = activity;
    }
}
