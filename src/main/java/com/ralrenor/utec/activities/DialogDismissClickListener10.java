/*
 * Click listener that dismisses the dialog given at construction; the clicked view is ignored, so
 * any view may trigger it.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener10 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DialogDismissClickListener10(Dialog dialogToDismiss) {
        dialog = dialogToDismiss;
    }
}
