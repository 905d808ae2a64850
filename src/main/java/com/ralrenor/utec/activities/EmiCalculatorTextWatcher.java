package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiCalculatorTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;

    public EmiCalculatorTextWatcher(final EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable arg0) {
    }

    @Override
    public void beforeTextChanged(final CharSequence cs, final int arg1, final int arg2,
            final int arg3) {

    }

    @Override
    public void onTextChanged(final CharSequence cs, final int arg1, final int arg2,
            final int arg3) {
        // An empty tenure field skips the update; a value that does not parse as a float throws
        // NumberFormatException.
        if (!AppHelpers.isEditTextEmpty(activity.tenureEditText)) {
            activity.tenure = Math.round(Float.parseFloat(activity.tenureEditText.getText().toString()));
            // the tenure is validated one second after the last change
            if (activity.yearsRadio.isChecked()) {
                // Pending checks are removed first so that only the last edit triggers validation,
                // after a 1000 ms debounce.
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new EmiYearsTenureRunnable(this), 1000L);

                activity.emiParams.setLoanTenureUnit("years");
            } else if (activity.monthsRadio.isChecked()) {
                activity.handler.removeCallbacksAndMessages(null);
                activity.handler.postDelayed(new EmiMonthsTenureRunnable(this), 1000L);

                activity.emiParams.setLoanTenureUnit("months");
            }

            if (!AppHelpers.isTextViewEmpty(activity.monthlyInstallmentText)) {
                activity.emiParams.setMonthlyInstallment(activity.monthlyInstallmentText.getText().toString());
            }

            // The rounded tenure set above is overwritten by this value.
            activity.tenure = (int) AppHelpers.parseEditTextFloat(activity.tenureEditText);
        }
    }
}
