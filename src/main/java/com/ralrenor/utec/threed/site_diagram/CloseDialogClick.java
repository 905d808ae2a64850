/*
 * Dismisses the dialog it holds on click; the image preview in ImagePdfItemClickListener attaches
 * it to the close layout.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public CloseDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
