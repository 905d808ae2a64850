/*
 * Click listener that dismisses the AlertDialog it was built with, ignoring which view raised the
 * click.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener16 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener16(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
