/*
 * Click listener that only closes the AlertDialog it was built with and leaves the screen's values
 * untouched.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

}
