/*
 * Cancel click handler whose only effect is dismissing the dialog given at construction; nothing
 * is deleted or reported back to the activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class DisclaimerCloseAndDeleteCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DisclaimerCloseAndDeleteCancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String tag = BudgetEstimateTableActivity.TAG;
        dialog.dismiss();
    }
}
