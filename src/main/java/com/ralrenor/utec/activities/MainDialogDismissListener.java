/*
 * Dismisses the dialog handed in at construction each time the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class MainDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public MainDialogDismissListener(Dialog value) {
        dialog = value;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
