/*
 * Closes the given alert dialog when a view is clicked and does nothing else.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.view.View;

public final class DismissAlertClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so each listener always closes the same dialog.
     */
    public final AlertDialog alertDialog;

    public DismissAlertClickListener(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        String tag = BudgetEstimateTableActivity.TAG;
        this.alertDialog.dismiss();
    }
}
