package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

/**
 * Applies the typed loan amount when the button is tapped.
 */
public final class HomeLoanAmountClickListener implements View.OnClickListener {
    public final ApplyHomeLoanActivity activity;
    public final EditText editText;

    public HomeLoanAmountClickListener(ApplyHomeLoanActivity activity2, EditText editText2) {
        this.activity = activity2;
        this.editText = editText2;
    }

    @Override
    public final void onClick(View view) {
        ApplyHomeLoanActivity activity = this.activity;
        EditText editText = this.editText;
        String amount = editText.getText().toString();
        // Empty input is ignored; non-numeric or too-long input makes parseLong throw
        // NumberFormatException.
        if (!amount.isEmpty()) {
            activity.loanAmount = Long.parseLong(amount);
            activity.applyLoanAmount(amount);
        }
    }
}
