/*
 * Click handler that dismisses the Dialog it was constructed with and does nothing else; one
 * instance serves one dialog.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class ReferenceImageDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public ReferenceImageDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
