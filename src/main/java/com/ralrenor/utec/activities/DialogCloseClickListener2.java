/*
 * Click listener that dismisses the Dialog given at construction, whichever view was clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
