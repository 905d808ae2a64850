/*
 * Click handler that dismisses the info Dialog it was constructed with; it keeps no other state
 * and changes no other view.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class ReferenceImageInfoDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public ReferenceImageInfoDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
