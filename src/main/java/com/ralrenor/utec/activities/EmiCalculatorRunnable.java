/*
 * Validates the interest rate held in selectedValue and then copies the rate and installment into
 * the activity's EMI details. A rate from 6 to 20 inclusive moves the seek bar, clears
 * interestErrorFlag and recalculates the EMI. A rate outside that range shows the matching toast
 * instead.
 */
package com.ralrenor.utec.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class EmiCalculatorRunnable implements Runnable {
    public final EmiInterestRateTextWatcher watcher;

    public EmiCalculatorRunnable(EmiInterestRateTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public final void run() {

        // Both bounds are inclusive: 6.0 and 20.0 take this branch, while 5.9 shows the
        // below-range toast and 20.1 the above-range toast.
        if (watcher.emiCalculatorActivity.selectedValue >= 6.0F && watcher.emiCalculatorActivity.selectedValue <= 20.0F) {
            watcher.emiCalculatorActivity.rangeState = 1;  //In Range
            watcher.emiCalculatorActivity.interestSeekBar.setProgress(watcher.emiCalculatorActivity.selectedValue);
            watcher.emiCalculatorActivity.interestErrorFlag = 0;
            watcher.emiCalculatorActivity.calculateEmi();
        } else if (watcher.emiCalculatorActivity.selectedValue < 6.0F) {
            // Out-of-range rates show a zero installment and set interestErrorFlag to 1 instead of
            // computing a result.
            watcher.emiCalculatorActivity.emiText.setText("\u20b90");
            watcher.emiCalculatorActivity.interestErrorFlag = 1;
            AppHelpers.showEmiToast(watcher.emiCalculatorActivity, R.string.common_interest_less_range,
                    watcher.emiCalculatorActivity.getApplicationContext(), 2);

        } else if (watcher.emiCalculatorActivity.selectedValue > 20.0F) {
            watcher.emiCalculatorActivity.emiText.setText("\u20b90");
            watcher.emiCalculatorActivity.interestErrorFlag = 1;
            AppHelpers.showEmiToast(watcher.emiCalculatorActivity, R.string.common_interest_outside_range, watcher.emiCalculatorActivity
                    .getApplicationContext(), 2);

        }
        // The stored rate comes from the typed text, not from selectedValue; blank text and a lone
        // decimal point are rejected before parsing, and the parsed value must again lie between 6
        // and 20.
        if (!(AppHelpers.isEditTextBlank(watcher.emiCalculatorActivity.valueText) || watcher.emiCalculatorActivity.valueText.getText().toString().trim().equals(".")) && AppHelpers.parseEditTextFloat(watcher.emiCalculatorActivity.valueText) >= 6.0F && AppHelpers.parseEditTextFloat(watcher.emiCalculatorActivity.valueText) <= 20.0F) {


            watcher.emiCalculatorActivity.emiDetails.setInterestRate(watcher.emiCalculatorActivity.valueText.getText().toString());

        }
        // This copy runs after every branch, so an out-of-range rate stores the zero amount just
        // written to emiText.
        if (!(AppHelpers.isTextViewEmpty(watcher.emiCalculatorActivity.emiText))) {
            watcher.emiCalculatorActivity.emiDetails.setMonthlyInstallment(watcher.emiCalculatorActivity.emiText.getText().toString());
        }
    }
}
