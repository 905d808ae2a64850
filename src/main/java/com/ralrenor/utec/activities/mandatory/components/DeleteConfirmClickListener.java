/*
 * Turns a click into a second, confirm-before-delete step. It closes the dialog it was given and
 * opens a confirmation dialog over the holder's activity. Cancel only closes that confirmation.
 * Confirm hands the holder, the stored position and the confirmation dialog to
 * ModelDeleteConfirmListener.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ralrenor.utec.R;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ModelViewHolder holder;
    public final int position;

    public DeleteConfirmClickListener(Dialog dialog, ModelViewHolder modelViewHolder, int i) {
        this.dialog = dialog;
        this.holder = modelViewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ModelViewHolder.Companion companion = ModelViewHolder.Companion;
        // The first dialog is dismissed before the confirmation is built, so it is already gone
        // when the confirmation opens.
        dialog.dismiss();
        Dialog confirmDialog = new Dialog(holder.activity);
        // Not cancelable, so back cannot close it and the user has to choose cancel or confirm.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelText = (TextView) com.android.tools.r8.AppHelpers.showDialogWithBackground(0, confirmDialog.getWindow(), confirmDialog, R.id.cancel_txt);
        TextView confirmText = (TextView) confirmDialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new ModelDialogDismissListener(confirmDialog));
        // The position captured when this listener was created is the one passed on, not one read
        // at click time.
        confirmText.setOnClickListener(new ModelDeleteConfirmListener(holder, position, confirmDialog));
    }
}
