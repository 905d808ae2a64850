/*
 * Click handler that dismisses the dialog it was built with, whatever view was clicked, so each
 * instance serves one dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
