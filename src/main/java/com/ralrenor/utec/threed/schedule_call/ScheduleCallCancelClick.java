/*
 * Leaves the schedule-call screen when its dialog's cancel control is tapped. The dialog is
 * closed, MainActivity is started with no extras or flags, and the activity finishes.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

public final class ScheduleCallCancelClick implements View.OnClickListener {
    public final ScheduleCallActivity3D activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        // The dialog is dismissed before finish so its window does not stay attached to a
        // finishing activity.
        this.dialog.dismiss();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public ScheduleCallCancelClick(ScheduleCallActivity3D scheduleCallActivity3D, Dialog dialog) {
        this.activity = scheduleCallActivity3D;
        this.dialog = dialog;
    }
}
