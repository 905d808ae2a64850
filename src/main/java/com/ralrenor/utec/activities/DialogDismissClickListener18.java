/*
 * Dismisses the dialog this listener was built with when the attached view is clicked; the clicked
 * view itself is ignored.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener18 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener18(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
