/*
 * Switches the loan amount field between its plain typed form and its comma-grouped display form
 * as focus leaves or enters it.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;

public final class EmiAmountFocusChangeListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EmiAmountFocusChangeListener(EmiCalculatorActivity emiCalculatorActivity) {
        this.activity = emiCalculatorActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            this.activity.amountEditText.clearFocus();
            if (!AppHelpers.isEditTextEmpty(this.activity.amountEditText)) {
                // Everything but digits and points is stripped, then the amount is regrouped:
                // 1234567.9 shows as 12,34,567 and the fraction is dropped. This setText also
                // fires the amount text watcher.
                this.activity.amountEditText.setText(this.activity.formatAmount(Float.parseFloat(this.activity.cleanNumberText(this.activity.amountEditText.getText().toString()))));
            }
        }
        if (hasFocus) {
            this.activity.onAmountFieldFocused();
            this.activity.amountEditText.setCursorVisible(true);
        }
    }
}
