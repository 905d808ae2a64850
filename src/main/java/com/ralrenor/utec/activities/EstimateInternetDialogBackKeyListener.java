/*
 * Back key handler for the estimate screen's no-internet dialog: back closes the dialog and takes
 * the activity's back action, while other keys are left to the dialog.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class EstimateInternetDialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final DetailedEstimateActivity activity;

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean handled;
        // 4 = KEYCODE_BACK
        if (i == 4) {
            this.activity.internetDialog.dismiss();
            this.activity.onBackPressed();
            // Returning true consumes the key, so the dialog skips its own handling of it.
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public EstimateInternetDialogBackKeyListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }
}
