/*
 * Closes the dialog it was built with when clicked; SampleImageClickListener uses it as the close
 * action of its sample dialog.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ImageDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public ImageDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImageViewHolder.Companion companion = ImageViewHolder.Companion;
        dialog.dismiss();
    }
}
