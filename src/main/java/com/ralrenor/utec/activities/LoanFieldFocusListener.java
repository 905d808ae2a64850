/*
 * Switches the existing-EMI field between a formatted display and a raw editing form as it loses
 * and gains focus. Each time the field is not empty it first parses the text into the activity's
 * existingEmi.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

public final class LoanFieldFocusListener implements View.OnFocusChangeListener {
    public final ApplyHomeLoanActivity activity;

    public LoanFieldFocusListener(ApplyHomeLoanActivity applyHomeLoanActivity) {
        this.activity = applyHomeLoanActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        Objects.requireNonNull(this.activity);
        // On focus loss the parsed amount is written back through formatIndianCurrency, so the
        // field shows the activity's formatted amount rather than what was typed.
        if (!hasFocus) {
            this.activity.existingEmiField.clearFocus();
            if (!AppHelpers.isEditTextEmpty(this.activity.existingEmiField)) {
                EditText editText = this.activity.existingEmiField;
                this.activity.existingEmi = AppHelpers.translateEditText(editText, this.activity);
                this.activity.existingEmiField.setText(this.activity.formatIndianCurrency(this.activity.existingEmi));
            }
        }
        // On focus gain the text is run through stripCommas so the user edits the number without
        // separators. An empty field is left untouched either way.
        if (hasFocus && !AppHelpers.isEditTextEmpty(this.activity.existingEmiField)) {
            EditText emiField = this.activity.existingEmiField;
            this.activity.existingEmi = AppHelpers.translateEditText(emiField, this.activity);
            EditText existingEmiField = this.activity.existingEmiField;
            existingEmiField.setText(this.activity.stripCommas(existingEmiField.getText().toString()));
        }
    }
}
