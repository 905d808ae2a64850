package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Opens the delete confirmation for the rough sketch at entryIndex after closing the image
 * options dialog.
 */
public final class RoughSketchDeleteConfirmClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity activity;

    public final int entryIndex;

    public RoughSketchDeleteConfirmClickListener(HomePlanEntryDetailActivity activity, int entryIndex) {
        this.activity = activity;
        this.entryIndex = entryIndex;
    }

    @Override
    public final void onClick(View params) {
        // The image options dialog is closed first so two dialogs are not shown together.
        Dialog dialog = activity.imageDeleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog confirmDialog = new Dialog(activity);
        // Not cancelable, so it closes only through its cancel or confirm buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelText = (TextView) AppHelpers.showDialogBackgroundView(confirmDialog.getWindow(), 0, confirmDialog, R.id.cancel_txt);
        TextView confirmText = confirmDialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DisclaimerCloseAndDeleteCancelClickListener(confirmDialog));
        // The confirm button gets the index and the dialog so it can delete that entry and close
        // the dialog.
        confirmText.setOnClickListener(new HomePlanDeleteClickListener(activity, entryIndex, confirmDialog));
    }
}
