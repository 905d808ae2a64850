package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

/**
 * Delete action of the zoomed upload: closes the dialog, then asks to confirm deleting the upload
 * at the stored position.
 */
public final class DismissDialogAndProcessUploadListener implements View.OnClickListener {
    public final ReferenceImageActivity3D activity;
    public final Dialog dialog;
    public final int position;

    public DismissDialogAndProcessUploadListener(ReferenceImageActivity3D activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing first keeps the zoom dialog from staying under the confirmation.
        dialog.dismiss();
        // The returned URL is discarded; this call only fails early when position is out of range.
        activity.uploadModals.get(position).getUploadURL();
        // position is fixed when the listener is built, so the list must not be reordered before
        // the click.
        activity.showDeleteConfirmation(position);
    }
}
