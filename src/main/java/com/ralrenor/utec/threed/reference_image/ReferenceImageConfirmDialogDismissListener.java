/*
 * Click handler that closes the confirmation Dialog passed to its constructor; it holds no other
 * state and touches no other view.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class ReferenceImageConfirmDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public ReferenceImageConfirmDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
