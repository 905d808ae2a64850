package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/*
 * Dismisses a dialog of the Vaastu service request screen.
 */
public final class DismissVaastuDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissVaastuDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed only; nothing else on the screen changes.
        dialog.dismiss();
    }
}
