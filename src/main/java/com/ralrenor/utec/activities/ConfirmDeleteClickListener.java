/*
 * Handles a tap on a delete control of the detailed-estimate plan upload screen. Any image preview
 * dialog is closed first. Then a confirmation dialog is built: its cancel text only closes it, and
 * its confirm text passes the stored position and the dialog to RemoveItemClickListener.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Closes the open dialog of the plan upload screen and asks the user to confirm deleting the item at the given position.
 */
public final class ConfirmDeleteClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    /**
     * Fixed when the listener is created and passed unchanged to RemoveItemClickListener.
     */
    public final int position;

    public ConfirmDeleteClickListener(final UploadPlanActivityForDetailedEstimate activity, final int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The preview dialog may never have been created, hence the null check.
        if (this.activity.imageDialog != null) {
            this.activity.imageDialog.dismiss();
        }
        Dialog dialog = new Dialog(this.activity);
        // The dialog can then be closed only through its cancel or confirm text, not by back or an
        // outside tap.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelTxt = (TextView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.cancel_txt);
        TextView confirmTxt = dialog.findViewById(R.id.confirm_txt);
        cancelTxt.setOnClickListener(new UploadPlanDismissClickListener(dialog));
        confirmTxt.setOnClickListener(new RemoveItemClickListener(this.activity, this.position, dialog));
    }
}
