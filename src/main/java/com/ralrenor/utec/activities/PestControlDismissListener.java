/*
 * Dismisses the dialog supplied at construction whenever the view it listens on is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class PestControlDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PestControlDismissListener(Dialog value) {
        dialog = value;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
