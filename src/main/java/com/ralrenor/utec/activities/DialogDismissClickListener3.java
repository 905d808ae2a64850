package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the given dialog when the bound view is clicked.
 */
public final class DialogDismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String tag = BudgetEstimateTableActivity.TAG;
        dialog.dismiss();
    }
}
