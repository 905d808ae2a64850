/*
 * Click handler that closes the AlertDialog passed to its constructor; every click calls dismiss
 * on that same dialog, so one instance serves one dialog.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.app.AlertDialog;
import android.view.View;

public final /* synthetic */ class AlertDismissClickListener implements View.OnClickListener {
    public final /* synthetic */ AlertDialog dialog;

    public /* synthetic */ AlertDismissClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        alertDialog.dismiss();
    }
}
