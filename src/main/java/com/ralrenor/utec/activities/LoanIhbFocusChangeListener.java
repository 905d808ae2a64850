package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

/**
 * Shows the loan amount as a grouped rupee string when the field loses focus, and as raw digits
 * while editing.
 */
public final class LoanIhbFocusChangeListener implements View.OnFocusChangeListener {
    public final LoanIhbValuePlusActivity loanActivity;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        Objects.requireNonNull(this.loanActivity);
        // The field is only formatted when it loses focus with text present.
        if (!focused) {
            this.loanActivity.loanAmountEdit.clearFocus();

            if (!AppHelpers.isEditTextEmpty(this.loanActivity.loanAmountEdit)) {
                this.loanActivity.loanAmount =
                        this.loanActivity.normalizeAmount(this.loanActivity.
                                loanAmountEdit.getText().toString());

                EditText editText = this.loanActivity.loanAmountEdit;

                String str = this.loanActivity.loanAmount;
                String str2 = "";
                // Digits in reverse order with Indian-style grouping commas
                String reversed = "";
                int i = 0;
                int i2 = 0;
                // Counting from the right, the first comma comes before the 4th digit and later
                // ones every 2 digits. For example, 1234567 becomes 12,34,567.
                for (int i3 = str.length() - 1; i3 >= 0; i3--) {
                    i++;
                    i2++;
                    if (i == 4) {
                        reversed = AppHelpers.concatStrings(reversed, ",");
                        i2 = 0;
                    }
                    if (i2 == 2 && i > 4) {
                        reversed = AppHelpers.concatStrings(reversed, ",");
                        i2 = 0;
                    }
                    reversed = AppHelpers.appendCharAt(str, i3, AppHelpers.createStringBuilderFromString(reversed));
                }
                // This loop reverses the built string back into reading order.
                for (int i4 = reversed.length() - 1; i4 >= 0; i4--) {
                    str2 = AppHelpers.appendCharAt(reversed, i4, AppHelpers.createStringBuilderFromString(str2));
                }
                editText.setText("₹ " + str2);
            }
        }
        // On gaining focus, the commas and symbol are stripped so the user edits plain digits.
        if (focused && !AppHelpers.isEditTextEmpty(this.loanActivity.loanAmountEdit)) {
            this.loanActivity.loanAmount =
                    this.loanActivity.normalizeAmount(this.loanActivity.
                            loanAmountEdit.getText().toString());
            EditText editText2 = this.loanActivity.loanAmountEdit;
            editText2.setText(this.loanActivity.normalizeAmount(editText2.getText().toString()));
        }
    }

    public LoanIhbFocusChangeListener(LoanIhbValuePlusActivity loanActivity) {
        this.loanActivity = loanActivity;
    }
}
