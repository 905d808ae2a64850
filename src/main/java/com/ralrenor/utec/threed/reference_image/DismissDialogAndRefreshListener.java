package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

/**
 * OK on the upload info dialog: closes the dialog, then opens the file picker sheet that the
 * dialog stood in front of.
 */
public final class DismissDialogAndRefreshListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ReferenceImageActivity3D activity;

    public DismissDialogAndRefreshListener(ReferenceImageActivity3D activity, Dialog dialog
    ) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismiss runs first, so the sheet is not covered by the dialog.
        dialog.dismiss();
        activity.showFilePickerSheet();
    }
}
