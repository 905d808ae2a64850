/*
 * Closes the dialog passed in at construction when the clicked view fires, whatever view that is.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class RoughSketchDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public RoughSketchDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
