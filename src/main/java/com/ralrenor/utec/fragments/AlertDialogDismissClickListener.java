/*
 * Dismisses the AlertDialog passed at construction whenever the attached view is clicked; the
 * dialog is held in a final field, so each listener serves one dialog.
 */
package com.ralrenor.utec.fragments;

import android.app.AlertDialog;
import android.view.View;

public final class AlertDialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog alertDialog;

    public AlertDialogDismissClickListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String tag = PermissionInfoConstructionDocumentsFragment.TAG;
        this.alertDialog.dismiss();
    }

}
