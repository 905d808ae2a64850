/*
 * Click listener that dismisses the dialog it was given at construction, whichever view it is set
 * on.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class CrossIconDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public CrossIconDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
