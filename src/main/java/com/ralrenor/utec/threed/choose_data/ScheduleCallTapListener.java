/*
 * Click handler for the rectangle-plot card that selects the schedule-call tag through
 * selectMethod, which highlights that card and enables next.
 */
package com.ralrenor.utec.threed.choose_data;

import android.view.View;

public final class ScheduleCallTapListener implements View.OnClickListener {
    public final ChooseDataSharingMethod3D activity;

    public ScheduleCallTapListener(ChooseDataSharingMethod3D chooseDataSharingMethod3D) {
        this.activity = chooseDataSharingMethod3D;
    }

    @Override
    public final void onClick(View view) {
        activity.selectMethod(activity.scheduleCallTag);
    }
}
