package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

/**
 * Toggles the existing-EMI field between formatted currency when unfocused and plain digits when
 * focused.
 */
public final class LoanFieldFocusListener implements View.OnFocusChangeListener {
    public final ApplyHomeLoanActivity activity;

    public LoanFieldFocusListener(ApplyHomeLoanActivity applyHomeLoanActivity) {
        this.activity = applyHomeLoanActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        ApplyHomeLoanActivity applyHomeLoanActivity = this.activity;
        Objects.requireNonNull(applyHomeLoanActivity);
        // On blur a non-empty value is parsed into existingEmi and shown with Indian grouping.
        if (!hasFocus) {
            applyHomeLoanActivity.existingEmiField.clearFocus();
            if (!AppHelpers.isEditTextEmpty(applyHomeLoanActivity.existingEmiField)) {
                EditText editText = applyHomeLoanActivity.existingEmiField;
                applyHomeLoanActivity.existingEmi = AppHelpers.translateEditText(editText, applyHomeLoanActivity);
                applyHomeLoanActivity.existingEmiField.setText(applyHomeLoanActivity.formatIndianCurrency(applyHomeLoanActivity.existingEmi));
            }
        }
        // On focus commas are stripped so the user edits raw digits; existingEmi is re-read first.
        if (hasFocus && !AppHelpers.isEditTextEmpty(applyHomeLoanActivity.existingEmiField)) {
            EditText editText2 = applyHomeLoanActivity.existingEmiField;
            applyHomeLoanActivity.existingEmi = AppHelpers.translateEditText(editText2, applyHomeLoanActivity);
            EditText editText3 = applyHomeLoanActivity.existingEmiField;
            editText3.setText(applyHomeLoanActivity.stripCommas(editText3.getText().toString()));
        }
    }
}
