/*
 * Dismisses the held dialog on click; ShowUploadInfoClick wires it to the info dialog's OK button.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

public final class OkDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public OkDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
