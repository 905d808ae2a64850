package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class VrVisitCancelListener implements DialogInterface.OnCancelListener {

    public final ScheduleVRVisitNewActivity activity;

    public VrVisitCancelListener(final ScheduleVRVisitNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog lets the user pick a date again.
        activity.dateSelectionEnabled = true;
    }
}
