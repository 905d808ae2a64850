package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog, then asks the activity to refresh, so the refreshed screen is not covered by
 * the dialog.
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
        // Dismiss runs first; refresh happens after, whatever the dialog showed.
        dialog.dismiss();
        activity.refresh();
    }
}
