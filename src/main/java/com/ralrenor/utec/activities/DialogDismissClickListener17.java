/*
 * Closes the given dialog whenever the view it is attached to is clicked, so a button can dismiss
 * the dialog it sits in.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener17 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener17(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        dialog.dismiss();
    }
}
