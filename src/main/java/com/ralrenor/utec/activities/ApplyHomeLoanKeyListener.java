/*
 * Handles keys on the home-loan terms AlertDialog: a back press (key code 4,
 * KeyEvent.KEYCODE_BACK) dismisses the dialog, first unchecking termsCheckBox when the activity's
 * termsAccepted flag is false.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class ApplyHomeLoanKeyListener implements DialogInterface.OnKeyListener {

    public final ApplyHomeLoanActivity activity;
    public final AlertDialog alertDialog;

    public ApplyHomeLoanKeyListener(ApplyHomeLoanActivity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {



        int keycodeVar = keyCode;

        if (keycodeVar == 4) {

            boolean termsAccepted = this.activity.termsAccepted;

            if (!termsAccepted) {
                this.activity.termsCheckBox.setChecked(false);
            }

            this.alertDialog.dismiss();
        }

        // Returning true for every key consumes them all, and because the event action is not
        // checked, both the down and the up event of one back press run the block above.
        boolean returnedVal = true;

        return returnedVal;
    }
}
