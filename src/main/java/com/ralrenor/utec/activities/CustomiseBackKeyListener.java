/*
 * Handles keys on the pincode dialog of CustomiseTwoDCollectDataActivity. The back key dismisses
 * the dialog and then runs the activity's back handling.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CustomiseBackKeyListener implements DialogInterface.OnKeyListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public CustomiseBackKeyListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        // 4 is the back key
        if (keyCode == 4) {
            this.activity.pincodeDialog.dismiss();
            this.activity.onBackPressed();
            // Returning true consumes the key, while any other key returns false so the dialog
            // handles it normally.
            handled = true;
        }
        return handled;
    }
}
