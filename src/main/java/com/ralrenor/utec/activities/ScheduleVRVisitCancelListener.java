/*
 * Sets the schedule-visit activity's pickerReady flag back to true whenever the dialog this
 * listener is attached to is cancelled, and does nothing else.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class ScheduleVRVisitCancelListener implements DialogInterface.OnCancelListener
{
    public final ScheduleVRVisitActivity activity;

    public ScheduleVRVisitCancelListener(ScheduleVRVisitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface)
    {
        activity.pickerReady = true;
    }
}
