/*
 * Click handler that dismisses the dialog it was given; the info popup uses it for its close area.
 * Dismissing does not fire cancel listeners.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
