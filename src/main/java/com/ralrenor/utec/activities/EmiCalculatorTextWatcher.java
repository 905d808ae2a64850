package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiCalculatorTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;
    Runnable pendingTenureCheck;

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
        if (!AppHelpers.isEditTextEmpty(activity.tenureInput)) {
            activity.tenureYears = Math.round(Float.parseFloat(activity.tenureInput.getText().toString()));
            // the tenure is validated one second after the last change
            if (activity.yearsRadio.isChecked()) {
                // This watcher's pending check is removed first so that only the last edit
                // triggers validation, after a 1000 ms debounce; other checks on the handler stay.
                if (pendingTenureCheck != null) {
                    activity.handler.removeCallbacks(pendingTenureCheck);
                }
                pendingTenureCheck = new TenureValidationRunnable(this);
                activity.handler.postDelayed(pendingTenureCheck, 1000L);

                activity.emiDetails.setTenureUnit("years");
            } else if (activity.monthsRadio.isChecked()) {
                if (pendingTenureCheck != null) {
                    activity.handler.removeCallbacks(pendingTenureCheck);
                }
                pendingTenureCheck = new EmiTenureCheckTask(this);
                activity.handler.postDelayed(pendingTenureCheck, 1000L);

                activity.emiDetails.setTenureUnit("months");
            }

            if (!AppHelpers.isTextViewEmpty(activity.emiText)) {
                activity.emiDetails.setMonthlyInstallment(activity.emiText.getText().toString());
            }

            // The tenure is set again here, rounded the same way as above.
            activity.tenureYears = Math.round(AppHelpers.parseEditTextFloat(activity.tenureInput));
        }
    }
}
