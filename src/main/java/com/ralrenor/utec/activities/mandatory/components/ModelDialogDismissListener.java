/*
 * Dismisses its dialog when the bound view is clicked.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ModelDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ModelDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
