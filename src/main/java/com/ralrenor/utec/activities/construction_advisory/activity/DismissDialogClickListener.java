/*
 * Closes the AlertDialog passed in at construction each time the view it is attached to is
 * clicked, without touching any activity state.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DismissDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tag = OnSiteConsultancyTestingActivity.TAG;
        this.dialog.dismiss();
    }
}
