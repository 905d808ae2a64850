/*
 * Opens a confirmation before an uploaded file entry is removed on the detailed-estimate upload
 * screen: the open options dialog is closed, a confirm dialog is built, its cancel text just
 * dismisses it and its confirm text removes the entry at the stored index.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class FileListConfirmDeleteClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int index;

    @Override
    public final void onClick(View view) {
        Dialog optionsDialog = this.activity.currentDialog;
        if (optionsDialog != null) {
            optionsDialog.dismiss();
        }
        Dialog dialog = new Dialog(this.activity);
        // Not cancelable, so a back press or an outside tap cannot close it; only the two texts
        // can.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelText = (TextView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new UploadPlanDismissClickListener(dialog));
        confirmText.setOnClickListener(new RemoveUploadedFileEntryClickListener(this.activity, this.index, dialog));
    }

    public FileListConfirmDeleteClickListener(UploadPlanActivityForDetailedEstimate activity, int index) {
        this.activity = activity;
        this.index = index;
    }
}
