/*
 * When the dialog this listens to is cancelled, makes the upload plan activity's bottomSheetDialog
 * cancelable again; that field must be set by then.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class UploadPlanCancelListener
        implements DialogInterface.OnCancelListener {
    public final UploadPlanActivityForDetailedEstimate uploadPlanActivity;

    public UploadPlanCancelListener(UploadPlanActivityForDetailedEstimate uploadPlanActivity) {
        this.uploadPlanActivity = uploadPlanActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        uploadPlanActivity.bottomSheetDialog.setCancelable(true);
    }
}
