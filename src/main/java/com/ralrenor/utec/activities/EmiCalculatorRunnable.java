package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

/**
 * Runnable that validates the interest rate on the EMI calculator and updates the slider, result
 * and stored values.
 */
public final class EmiCalculatorRunnable implements Runnable {
    public final EmiCalculatorTextWatcher3 watcher;

    public EmiCalculatorRunnable(EmiCalculatorTextWatcher3 watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {

        // Valid range is 6 to 20 inclusive; for example 6.0 and 20.0 both count as in range, 5.99
        // does not.
        if (watcher.emiCalculatorActivity.interestRate >= 6.0F && watcher.emiCalculatorActivity.interestRate <= 20.0F) {
            watcher.emiCalculatorActivity.rangeState = 1;  //In Range
            watcher.emiCalculatorActivity.interestSlider.setProgress(watcher.emiCalculatorActivity.interestRate);
            watcher.emiCalculatorActivity.rangeFlag = 0;
            watcher.emiCalculatorActivity.updateEmiResult();
        } else if (watcher.emiCalculatorActivity.interestRate < 6.0F) {
            // Out-of-range rates show a zero installment and set rangeFlag to 1 instead of
            // computing a result.
            watcher.emiCalculatorActivity.monthlyInstallmentText.setText("\u20b90");
            watcher.emiCalculatorActivity.rangeFlag = 1;
            AppHelpers.showEmiToast(watcher.emiCalculatorActivity, R.string.common_interest_less_range,
                    watcher.emiCalculatorActivity.getApplicationContext(), 2);

        } else if (watcher.emiCalculatorActivity.interestRate > 20.0F) {
            watcher.emiCalculatorActivity.monthlyInstallmentText.setText("\u20b90");
            watcher.emiCalculatorActivity.rangeFlag = 1;
            AppHelpers.showEmiToast(watcher.emiCalculatorActivity, R.string.common_interest_outside_range, watcher.emiCalculatorActivity
                    .getApplicationContext(), 2);

        }
        // The interest text is stored only when it is non-empty, is not a lone ".", and lies
        // within the same 6 to 20 range.
        if (!(AppHelpers.isEditTextBlank(watcher.emiCalculatorActivity.interestInput) || watcher.emiCalculatorActivity.interestInput.getText().toString().trim().equals(".")) && AppHelpers.parseEditTextFloat(watcher.emiCalculatorActivity.interestInput) >= 6.0F && AppHelpers.parseEditTextFloat(watcher.emiCalculatorActivity.interestInput) <= 20.0F) {


            watcher.emiCalculatorActivity.calculator.setInterest(watcher.emiCalculatorActivity.interestInput.getText().toString());

        }
        // The installment text is stored even when it is the "0" shown for an out-of-range rate.
        if (!(AppHelpers.isTextViewEmpty(watcher.emiCalculatorActivity.monthlyInstallmentText))) {
            watcher.emiCalculatorActivity.calculator.setMonthlyInstallment(watcher.emiCalculatorActivity.monthlyInstallmentText.getText().toString());
        }
    }
}
