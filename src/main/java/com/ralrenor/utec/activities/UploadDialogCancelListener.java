/*
 * When a dialog is cancelled, makes the UploadPlanActivityForDetailedEstimate's bottomSheetDialog
 * cancelable again; the dialog passed in is not used.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class UploadDialogCancelListener implements DialogInterface.OnCancelListener{
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadDialogCancelListener(UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
