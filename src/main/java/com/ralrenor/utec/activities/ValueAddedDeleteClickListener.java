/*
 * Opens a confirmation dialog for deleting the value-added service item at the position captured
 * when the listener was created. Any dialog held in currentDialog is dismissed first. The new
 * dialog cannot be cancelled with the back key. Its cancel text dismisses it, and its confirm text
 * hands the position and the dialog to RemoveItemDialogClickListener.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class ValueAddedDeleteClickListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;
    public final int itemPosition;

    public ValueAddedDeleteClickListener(ValueAddedServicesActivity activity, int itemPosition) {
        this.activity = activity;
        this.itemPosition = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        Dialog openDialog = activity.currentDialog;
        if (openDialog != null) {
            openDialog.dismiss();
        }
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancelText = (TextView) AppHelpers.showDialogBackgroundView(dialog.getWindow(), 0, dialog, R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(new DialogDismissListener(dialog));
        // itemPosition is fixed at construction, so it names the position the item had when this
        // listener was built.
        confirmText.setOnClickListener(new RemoveItemDialogClickListener(activity, itemPosition, dialog));
    }
}
