/*
 * Reads the interest rate into selectedValue as it is typed and schedules EmiCalculatorRunnable
 * one second after the last edit; blank input or a lone point empties the field.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiInterestRateTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity emiCalculatorActivity;
    /**
     * This holds the runnable posted for the latest edit, kept so the next edit can cancel it.
     */
    private Runnable pendingCalculation;

    public EmiInterestRateTextWatcher(EmiCalculatorActivity emiCalculatorActivity) {
        this.emiCalculatorActivity = emiCalculatorActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A lone "." cannot be parsed as a number, so it is treated like blank input.
        if (!AppHelpers.isEditTextBlank(emiCalculatorActivity.valueText) && !emiCalculatorActivity.valueText.getText().toString().trim().equals(".")) {
            emiCalculatorActivity.selectedValue = AppHelpers.parseEditTextFloat(emiCalculatorActivity.valueText);
            // Removing this watcher's pending callback means only the last edit within one second
            // starts the calculation; the other fields' pending checks stay.
            emiCalculatorActivity.handler.removeCallbacks(pendingCalculation);
            pendingCalculation = new EmiCalculatorRunnable(this);
            // For example, typing 9, then 9., then 9.5 within a second posts three runnables, but
            // only the one from 9.5 runs, with selectedValue at 9.5.
            emiCalculatorActivity.handler.postDelayed(pendingCalculation, 1000);
            emiCalculatorActivity.selectedValue = AppHelpers.parseEditTextFloat(emiCalculatorActivity.valueText);
        } else {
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
