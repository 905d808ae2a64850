/*
 * Click listener that dismisses the Dialog passed to its constructor, ignoring which view was
 * clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener9 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener9(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
