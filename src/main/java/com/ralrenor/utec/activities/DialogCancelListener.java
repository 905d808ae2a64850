/*
 * When the dialog of DetailedEstimateActivity is cancelled, sets it cancelable and raises the
 * activity's dialogCancelled flag; nothing else is reset here.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DetailedEstimateActivity activity;

    public DialogCancelListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.activity.dialog.setCancelable(true);
        this.activity.dialogCancelled = true;
    }
}
