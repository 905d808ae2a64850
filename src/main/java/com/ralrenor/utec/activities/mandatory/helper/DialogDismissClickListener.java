/*
 * Dismisses the dialog it was built with, whichever view was tapped.
 */
package com.ralrenor.utec.activities.mandatory.helper;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing is the listener's only effect.
        dialog.dismiss();
    }
}
