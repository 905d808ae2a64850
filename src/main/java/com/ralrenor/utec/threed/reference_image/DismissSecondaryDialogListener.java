/*
 * Click handler that closes the dialog it was built with and does nothing more; the clicked view
 * itself is not used.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class DismissSecondaryDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissSecondaryDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
