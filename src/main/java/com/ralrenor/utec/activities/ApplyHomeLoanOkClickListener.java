/*
 * Handles a click that accepts the home-loan terms: sets the activity's termsAccepted flag,
 * dismisses the given alert dialog and ticks the terms check box, so the flag and the box agree.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.view.View;

public final class ApplyHomeLoanOkClickListener implements View.OnClickListener {

    public final ApplyHomeLoanActivity activity;

    public final AlertDialog dialog;

    public ApplyHomeLoanOkClickListener(ApplyHomeLoanActivity applyHomeLoanActivity, AlertDialog alertDialog) {
        this.activity = applyHomeLoanActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick( View view ) {
        this.activity.termsAccepted = true;
        this.dialog.dismiss();
        this.activity.termsCheckBox.setChecked( true );
    }
}
