/*
 * Handles key events on the schedule-call dialog. Releasing the back key starts MainActivity and
 * finishes the activity; no other key has any effect.
 */
package com.ralrenor.utec.threed.schedule_call;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.ralrenor.utec.activities.MainActivity;

public final class ScheduleCallKeyListener implements DialogInterface.OnKeyListener {
    public final ScheduleCallActivity3D activity;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // KEYCODE_BACK, on release only: a press sends a down and an up event.
        if (i == 4 && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        }
        // Returning true for every key consumes it, so the dialog never runs its own back handling
        // or cancel path.
        return true;
    }

    public ScheduleCallKeyListener(ScheduleCallActivity3D scheduleCallActivity3D) {
        this.activity = scheduleCallActivity3D;
    }
}
