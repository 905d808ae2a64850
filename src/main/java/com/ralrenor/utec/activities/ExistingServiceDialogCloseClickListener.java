/*
 * Close click handler whose only effect is dismissing the dialog it was given; no result goes back
 * to the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class ExistingServiceDialogCloseClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public ExistingServiceDialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
