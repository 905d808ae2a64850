/*
 * Click listener that dismisses the dialog it was built with; DialogHelper uses it for the no
 * button.
 */
package com.ralrenor.utec.helpers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
