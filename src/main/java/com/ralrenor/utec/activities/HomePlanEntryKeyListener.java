/*
 * Intercepts the back key on the pincode dialog of HomePlanEntryDetailActivity, closing the dialog
 * and then running the activity's back handling.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class HomePlanEntryKeyListener implements DialogInterface.OnKeyListener {
    public final HomePlanEntryDetailActivity planEntryActivity;

    public HomePlanEntryKeyListener(HomePlanEntryDetailActivity activity) {
        this.planEntryActivity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Only the back key is consumed; returning false for other keys leaves them to the
        // dialog's own handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //Dismisses the dialog and goes back
            planEntryActivity.pincodeDialog.dismiss();
            // The dialog is dismissed first, so it is gone before the activity's back handling
            // runs.
            planEntryActivity.onBackPressed();
            handled = true;
        }
        return handled;
    }
}
