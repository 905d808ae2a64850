/*
 * Click handler that dismisses the dialog passed to its constructor and does nothing more, the
 * same as CancelDialogClickListener.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
