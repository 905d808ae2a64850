/*
 * Handles keys on the activity's dialog: a back press dismisses that dialog, then runs the
 * activity's own back handling; every other key returns false and gets the dialog's default
 * handling.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ScheduleVrVisitKeyListener implements DialogInterface.OnKeyListener {

    public final ScheduleVRVisitActivity activity;

    public ScheduleVrVisitKeyListener(ScheduleVRVisitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {


        boolean returnedVal = false;

        final int KEYCODE_BACK = 4;

        if (keyCode == KEYCODE_BACK) {

            // The dialog is dismissed first so it is gone before onBackPressed acts on the
            // activity.
            this.activity.dialog.dismiss();
            this.activity.onBackPressed();

            returnedVal = true;
        }

        return returnedVal;
    }
}
