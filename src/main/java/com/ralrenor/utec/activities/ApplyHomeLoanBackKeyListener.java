/*
 * Closes the activity's pincode dialog and runs the activity's back handling when the back key
 * reaches the dialog; every other key passes through.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Objects;

public final class ApplyHomeLoanBackKeyListener implements DialogInterface.OnKeyListener
{
    public final ApplyHomeLoanActivity activity;
    
    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        Objects.requireNonNull(this.activity);
        // Key code 4 is KeyEvent.KEYCODE_BACK. Returning true consumes it, and false leaves other
        // keys to the dialog's default handling.
        if (n == 4) {
            this.activity.pincodeDialog.dismiss();
            this.activity.onBackPressed();
            return true;
        }
        return false;
    }
    
    public ApplyHomeLoanBackKeyListener(final ApplyHomeLoanActivity activity) {
        this.activity = activity;
    }
}
