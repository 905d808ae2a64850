/*
 * Builds the confirmation step before a Vaastu attachment is deleted. It closes whatever dialog
 * the activity has open and prepares a confirm-delete dialog. Cancel only dismisses that dialog,
 * while confirm hands the stored position to RemoveVaastuAttachmentClickListener.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final int position;

    public DeleteConfirmClickListener(VaastuServiceRequestActivity vaastuServiceRequestActivity, int position) {
        this.activity = vaastuServiceRequestActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.activity.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog confirmDialog = new Dialog(this.activity);
        // The dialog is not cancelable, so the back key and outside taps cannot close it; the user
        // has to choose cancel or confirm.
        confirmDialog.setCancelable(false);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView textView = (TextView) AppHelpers.showDialogBackgroundView(confirmDialog.getWindow(), 0, confirmDialog, R.id.cancel_txt);
        TextView confirmText = (TextView) confirmDialog.findViewById(R.id.confirm_txt);
        textView.setOnClickListener(new DismissVaastuDialogClickListener(confirmDialog));
        // The position captured in the constructor is passed on, so the item removed is the one
        // this listener was created for.
        confirmText.setOnClickListener(new RemoveVaastuAttachmentClickListener(this.activity, this.position, confirmDialog));
    }
}
