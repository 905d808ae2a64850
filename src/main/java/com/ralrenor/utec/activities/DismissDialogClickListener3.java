/*
 * Click handler that does nothing but dismiss the dialog it was built with. The clicked view is
 * ignored.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener3(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.dismiss();
    }
}
