/*
 * When the dialog it is attached to is cancelled, makes the owning activity's bottom sheet
 * cancelable again.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class BudgetDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetDialogCancelListener(BudgetEstimateTableActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.bottomSheet.setCancelable(true);
    }
}
