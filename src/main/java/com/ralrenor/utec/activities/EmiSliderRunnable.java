/*
 * Runnable that syncs the EMI calculator with the typed loan amount. It converts the activity's
 * loanAmount to lakhs, then either moves the range slider and recalculates, or zeroes the EMI
 * label, sets amountErrorFlag and shows a range toast. Afterwards it copies the cleaned amount
 * text and the EMI text into the activity's emiDetails. All state it touches belongs to the
 * EmiCalculatorActivity reached through the text watcher.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class EmiSliderRunnable implements Runnable {

    public final EmiLoanAmountTextWatcher calculatorHolder;

    public EmiSliderRunnable(EmiLoanAmountTextWatcher calculatorHolder) {
        this.calculatorHolder = calculatorHolder;
    }

    @Override
    public final void run() {
        EmiCalculatorActivity activity = this.calculatorHolder.activity;

        // Dividing by 100000 gives the amount in lakhs, the unit the slider uses. For example,
        // 2500000 becomes 25.0, and the valid 10 to 100 range covers 1000000 to 10000000.
        float valueInHundred = activity.loanAmount / 100000F;
        if (valueInHundred >= 10.0F && valueInHundred <= 100.0F) {
            activity.dragState = 1;
            activity.rangeSlider.setProgress(valueInHundred);
            // At exactly 100 the indicator shows the one-crore text instead of the "%s" plus lakhs
            // format.
            if (valueInHundred == 100.0F) {
                activity.rangeSlider.setIndicatorTextStringFormat(this.calculatorHolder.activity.getString(R.string.fs_one_crore));
            } else {
                activity.rangeSlider.setIndicatorTextStringFormat("%s " + this.calculatorHolder.activity.getString(R.string.lakhs));
            }
            // Clearing the flag marks the amount as valid before calculateEmi runs.
            activity.amountErrorFlag = 0;
            activity.calculateEmi();
        } else if (valueInHundred < 10.0F) {
            activity.emiText.setText("\u20B9 0");
            activity.amountErrorFlag = 1;
            AppHelpers.showEmiToast(this.calculatorHolder.activity, R.string.common_loan_less_range, this.calculatorHolder.activity.getApplicationContext(), 2);
        } else {
            if (valueInHundred > 100.0F) {
                activity.emiText.setText("\u20B9 0");
                activity.amountErrorFlag = 1;
                AppHelpers.showEmiToast(this.calculatorHolder.activity, R.string.common_loan_outside_range, this.calculatorHolder.activity.getApplicationContext(), 2);
            }
        }
        // The field text is re-read and cleaned rather than reusing loanAmount. It is stored only
        // when it also falls within 10 to 100 lakhs, so out-of-range amounts are not saved here.
        if (!TextUtils.isEmpty(this.calculatorHolder.activity.cleanNumberText(this.calculatorHolder.activity.amountEditText.getText().toString()))) {
            if (Float.parseFloat(this.calculatorHolder.activity.cleanNumberText(this.calculatorHolder.activity.amountEditText.getText().toString())) / 100000F >= 10.0F) {
                if (Float.parseFloat(this.calculatorHolder.activity.cleanNumberText(this.calculatorHolder.activity.amountEditText.getText().toString())) / 100000F <= 100.0F) {
                    this.calculatorHolder.activity.emiDetails.setLoanAmount(this.calculatorHolder.activity.cleanNumberText(this.calculatorHolder.activity.amountEditText.getText().toString()));
                }
            }
        }
        // The EMI text is stored whenever it is non-empty, which includes the "₹ 0" set above for
        // out-of-range amounts.
        if (!AppHelpers.isTextViewEmpty(this.calculatorHolder.activity.emiText)) {
            this.calculatorHolder.activity.emiDetails.setMonthlyInstallment(this.calculatorHolder.activity.emiText.getText().toString());
        }

    }
}
