/*
 * When the dialog it is attached to is cancelled, makes the activity's bottom sheet dialog
 * cancelable again so the user can dismiss it.
 */
package com.ralrenor.utec.threed.reference_image;

import android.content.DialogInterface;

public final class ReferenceImageDialogCancelListener implements DialogInterface.OnCancelListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageDialogCancelListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
