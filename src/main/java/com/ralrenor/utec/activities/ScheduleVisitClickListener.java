/*
 * Click handler that sends the schedule visit activity back to home with the plan id fixed when
 * the listener was created, whichever view was clicked.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ScheduleVisitClickListener implements View.OnClickListener {
    public final ScheduleVRVisitNewActivity activity;
    public final long planId;

    public ScheduleVisitClickListener(ScheduleVRVisitNewActivity scheduleVRVisitNewActivity, long planId) {
        this.activity = scheduleVRVisitNewActivity;
        this.planId = planId;
    }

    @Override
    public final void onClick(View view) {
        this.activity.returnToHomeWithRequest(this.planId);
    }
}
