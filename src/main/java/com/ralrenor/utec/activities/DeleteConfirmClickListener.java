package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Opens a delete confirmation dialog for the request at the given position.
 */
public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final int position;

    public DeleteConfirmClickListener(VaastuServiceRequestActivity vaastuServiceRequestActivity, int position) {
        this.activity = vaastuServiceRequestActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any dialog already held by the activity is dismissed first, so only one dialog is on
        // screen.
        Dialog dialog = this.activity.currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Dialog dialog2 = new Dialog(this.activity);
        // Not cancelable, so the dialog closes only through its cancel or confirm text.
        dialog2.setCancelable(false);
        dialog2.setContentView(R.layout.confirm_delete_dialog);
        TextView textView = (TextView) AppHelpers.showDialogBackgroundView(dialog2.getWindow(), 0, dialog2, R.id.cancel_txt);
        TextView textView2 = (TextView) dialog2.findViewById(R.id.confirm_txt);
        textView.setOnClickListener(new DismissVaastuDialogClickListener(dialog2));
        // Confirm removes the item at the position captured when this listener was built, not the
        // position at click time.
        textView2.setOnClickListener(new RemoveVaastuAttachmentClickListener(this.activity, this.position, dialog2));
    }
}
