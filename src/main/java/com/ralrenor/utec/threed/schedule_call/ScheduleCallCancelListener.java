/*
 * When the dialog is cancelled, sets canShowDatePicker on ScheduleCallActivity3D back to true so
 * the date picker can be shown again.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.content.DialogInterface;

public final class ScheduleCallCancelListener implements DialogInterface.OnCancelListener {
    public final ScheduleCallActivity3D activity;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.canShowDatePicker = true;
    }

    public ScheduleCallCancelListener(ScheduleCallActivity3D scheduleCallActivity3D) {
        this.activity = scheduleCallActivity3D;
    }
}
