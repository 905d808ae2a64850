package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

/**
 * Takes the pincode typed in the pincode popup and checks service availability for it when the
 * button is tapped.
 */
public final class HomeLoanAmountClickListener implements View.OnClickListener {
    public final ApplyHomeLoanActivity activity;
    public final EditText editText;

    public HomeLoanAmountClickListener(ApplyHomeLoanActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        String amount = this.editText.getText().toString();
        // Empty input is ignored; non-numeric or too-long input makes parseLong throw
        // NumberFormatException.
        if (!amount.isEmpty()) {
            this.activity.pincode = Long.parseLong(amount);
            this.activity.checkPincodeAvailability(amount);
        }
    }
}
