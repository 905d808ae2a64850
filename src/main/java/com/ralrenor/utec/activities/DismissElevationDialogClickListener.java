/*
 * Closes the dialog given at construction when the bound view is tapped; it keeps no other state.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/*
 * Dismisses a dialog of the 3D elevation screen.
 */
public final class DismissElevationDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissElevationDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
