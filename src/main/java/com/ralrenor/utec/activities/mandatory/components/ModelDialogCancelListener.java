/*
 * When the dialog this is attached to is cancelled, makes the holder's bottom sheet cancelable
 * again; holder.bottomSheet must be non-null by then.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ModelDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ModelViewHolder holder;

    public ModelDialogCancelListener(ModelViewHolder modelViewHolder) {
        this.holder = modelViewHolder;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = holder.bottomSheet;
        bottomSheetDialog.setCancelable(true);
    }
}
