/*
 * Records a cancelled dialog on the call schedule activity by setting its dialogCancelled flag;
 * nothing else about the dialog is changed.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class TwodCallScheduleCancelListener implements DialogInterface.OnCancelListener {

    public final TwodCallScheduleActivity activity;

    public TwodCallScheduleCancelListener(TwodCallScheduleActivity twodCallScheduleActivity) {
        this.activity = twodCallScheduleActivity;
    }

    @Override
    public final void onCancel( DialogInterface dialogInterface ) {
        this.activity.dialogCancelled = true;
    }
}
