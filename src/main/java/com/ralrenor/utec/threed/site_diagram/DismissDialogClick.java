/*
 * Click handler whose only action is to dismiss the Dialog passed to its constructor, touching no
 * other state.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
