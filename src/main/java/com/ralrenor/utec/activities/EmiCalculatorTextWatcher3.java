package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

/**
 * Debounces input into the EMI calculator by waiting 1000 ms after the last keystroke.
 */
public class EmiCalculatorTextWatcher3 implements TextWatcher {
    public final EmiCalculatorActivity emiCalculatorActivity;

    public EmiCalculatorTextWatcher3(EmiCalculatorActivity emiCalculatorActivity) {
        this.emiCalculatorActivity = emiCalculatorActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "." is not a number, so it is cleared along with input that fails the first
        // check.
        if (!AppHelpers.isEditTextBlank(emiCalculatorActivity.valueText) && !emiCalculatorActivity.valueText.getText().toString().trim().equals(".")) {
            emiCalculatorActivity.selectedValue = AppHelpers.parseEditTextFloat(emiCalculatorActivity.valueText);
            // Removing pending callbacks means only the last edit within one second starts the
            // calculation.
            emiCalculatorActivity.handler.removeCallbacksAndMessages(null);
            emiCalculatorActivity.handler.postDelayed(new EmiCalculatorRunnable(this), 1000);
            emiCalculatorActivity.selectedValue = AppHelpers.parseEditTextFloat(emiCalculatorActivity.valueText);
        } else {
            // Clearing the text fires this watcher again with an empty value.
            emiCalculatorActivity.valueText.getText().clear();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
