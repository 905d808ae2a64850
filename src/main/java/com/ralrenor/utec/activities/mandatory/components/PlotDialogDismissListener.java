/*
 * Closes the dialog it was built with when clicked.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class PlotDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public PlotDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PlotViewHolder.Companion companion = PlotViewHolder.Companion;
        dialog.dismiss();
    }
}
