/*
 * First step of removing a design gallery pick: it closes the current dialog and builds a
 * confirmation dialog whose cancel button only closes it and whose confirm button removes the
 * element at position.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class ReferenceImageDeleteDialogClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;
    public final Dialog dialog;
    public final int position;

    public ReferenceImageDeleteDialogClickListener(ReferenceImageActivity3D activity, Dialog dialog, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The first dialog is dismissed before the confirmation is built, so only one is on
        // screen.
        dialog.dismiss();
        Dialog confirmDeleteDialog = new Dialog(activity);
        // Not cancelable, so back press and outside touches cannot close it; only its two buttons
        // do.
        confirmDeleteDialog.setCancelable(false);
        confirmDeleteDialog.setContentView(R.layout.confirm_delete_dialog); //set custom layout
        TextView cancel_txt = (TextView) com.android.tools.r8.AppHelpers.showDialogBackgroundView(confirmDeleteDialog.getWindow(), 0, confirmDeleteDialog, R.id.cancel_txt);
        TextView confirm_txt = confirmDeleteDialog.findViewById(R.id.confirm_txt);
        cancel_txt.setOnClickListener(new ReferenceImageDialogDismissListener(confirmDeleteDialog));
        // Confirm passes the same position and this dialog to the remover, which dismisses it
        // after deleting.
        confirm_txt.setOnClickListener(new ReferenceImageDesignGalleryRemoveClickListener(activity, position, confirmDeleteDialog));
    }
}
