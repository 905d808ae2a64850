/*
 * Closes the given dialog when a view is clicked and has no other effect.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissSiteDiagramDialogClickListener implements View.OnClickListener {
    /**
     * The dialog is fixed at construction, so each listener closes only its own dialog.
     */
    public final Dialog dialog;

    public DismissSiteDiagramDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String tag = TwodSiteDiagramConfirmActivity.TAG;
        this.dialog.dismiss();
    }
}
