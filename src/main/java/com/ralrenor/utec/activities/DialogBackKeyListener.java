/*
 * Key listener for DesignThreeDVrPlanActivity's pincode dialog that turns the back key into
 * closing the dialog and going back from the activity.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final DesignThreeDVrPlanActivity activity;

    public DialogBackKeyListener(DesignThreeDVrPlanActivity designThreeDVrPlanActivity) {
        this.activity = designThreeDVrPlanActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean handled = false;
        // Key code 4 is KEYCODE_BACK, and returning true consumes it; any other key is left to the
        // dialog's default handling.
        if (i == 4) {
            this.activity.pincodeDialog.dismiss();
            this.activity.onBackPressed();
            handled = true;
        }
        return handled;
    }
}
