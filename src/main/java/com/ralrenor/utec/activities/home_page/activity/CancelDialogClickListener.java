/*
 * Click handler that only dismisses the dialog it was built with; the soft-update popup uses it
 * for its remind-later button.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
