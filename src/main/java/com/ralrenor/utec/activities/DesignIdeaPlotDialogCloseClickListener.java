/*
 * Dismisses the dialog given at construction whenever the attached view is clicked; a null dialog
 * would throw on the first click.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog on any click.
 */
public final class DesignIdeaPlotDialogCloseClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DesignIdeaPlotDialogCloseClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
