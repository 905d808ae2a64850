/*
 * Click handler that dismisses the dialog it was built with, whichever view was clicked.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }
}
