/*
 * Dismisses the dialog it was built with when the attached view is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class BudgetEstimateDialogDismissListener implements View.OnClickListener
{
    /**
     * The dialog is set once at construction, and each click dismisses this same instance.
     */
    public final Dialog dialog;
    
    @Override
    public final void onClick(final View view) {
        final String tag = BudgetEstimateTableActivity.TAG;
        this.dialog.dismiss();
    }
    
    public BudgetEstimateDialogDismissListener(final Dialog dialog) {
        this.dialog = dialog;
    }
}
