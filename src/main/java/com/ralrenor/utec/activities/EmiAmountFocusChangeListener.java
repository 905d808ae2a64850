package com.ralrenor.utec.activities;

import android.view.View;

import com.android.tools.r8.AppHelpers;

/**
 * Formats the amount when the field loses focus and prepares it when it gains focus.
 */
public final class EmiAmountFocusChangeListener implements View.OnFocusChangeListener {
    public final EmiCalculatorActivity activity;

    public EmiAmountFocusChangeListener(EmiCalculatorActivity emiCalculatorActivity) {
        this.activity = emiCalculatorActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EmiCalculatorActivity emiCalculatorActivity = this.activity;
        if (!hasFocus) {
            emiCalculatorActivity.amountEditText.clearFocus();
            // An unparseable amount throws NumberFormatException from parseFloat, since formatting
            // is removed first and then parsed.
            if (!AppHelpers.isEditTextEmpty(emiCalculatorActivity.amountEditText)) {
                emiCalculatorActivity.amountEditText.setText(emiCalculatorActivity.formatAmount(Float.parseFloat(emiCalculatorActivity.cleanNumberText(emiCalculatorActivity.amountEditText.getText().toString()))));
            }
        }
        if (hasFocus) {
            emiCalculatorActivity.onAmountFieldFocused();
            emiCalculatorActivity.amountEditText.setCursorVisible(true);
        }
    }
}
