/*
 * Switches the loan amount field between an editing form and a display form as focus changes. On
 * focus loss, the text is passed through normalizeAmount into loanAmount and shown with Indian
 * digit grouping and a rupee prefix. On focus gain, the field text is replaced by
 * normalizeAmount's result. Both directions update the activity's loanAmount.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

public final class LoanIhbFocusChangeListener implements View.OnFocusChangeListener {
    public final LoanIhbValuePlusActivity loanActivity;

    @Override
    public final void onFocusChange(View view, boolean focused) {
        Objects.requireNonNull(this.loanActivity);
        if (!focused) {
            this.loanActivity.loanAmountEdit.clearFocus();

            if (!AppHelpers.isEditTextEmpty(this.loanActivity.loanAmountEdit)) {
                this.loanActivity.loanAmount =
                        this.loanActivity.normalizeAmount(this.loanActivity.
                                loanAmountEdit.getText().toString());

                EditText amountEdit = this.loanActivity.loanAmountEdit;

                String amountDigits = this.loanActivity.loanAmount;
                String formattedAmount = "";
                // Digits in reverse order with Indian-style grouping commas
                String reversed = "";
                int digitCount = 0;
                int digitsSinceComma = 0;
                // Walks loanAmount from the right, putting a comma before the 4th character and
                // then before every second one after that. For "1234567", the reversed build is
                // "765,43,21". Every character is counted, digit or not.
                for (int charIndex = amountDigits.length() - 1; charIndex >= 0; charIndex--) {
                    digitCount++;
                    digitsSinceComma++;
                    if (digitCount == 4) {
                        reversed = AppHelpers.concatStrings(reversed, ",");
                        digitsSinceComma = 0;
                    }
                    if (digitsSinceComma == 2 && digitCount > 4) {
                        reversed = AppHelpers.concatStrings(reversed, ",");
                        digitsSinceComma = 0;
                    }
                    reversed = AppHelpers.appendCharAt(amountDigits, charIndex, AppHelpers.createStringBuilderFromString(reversed));
                }
                // Reversing the built string again restores left-to-right order, so "765,43,21"
                // becomes "12,34,567".
                for (int charIndex = reversed.length() - 1; charIndex >= 0; charIndex--) {
                    formattedAmount = AppHelpers.appendCharAt(reversed, charIndex, AppHelpers.createStringBuilderFromString(formattedAmount));
                }
                amountEdit.setText("₹ " + formattedAmount);
            }
        }
        // On gaining focus, the prefixed display text is run back through normalizeAmount, so the
        // user edits the normalized value rather than the grouped one.
        if (focused && !AppHelpers.isEditTextEmpty(this.loanActivity.loanAmountEdit)) {
            this.loanActivity.loanAmount =
                    this.loanActivity.normalizeAmount(this.loanActivity.
                            loanAmountEdit.getText().toString());
            EditText amountEdit = this.loanActivity.loanAmountEdit;
            amountEdit.setText(this.loanActivity.normalizeAmount(amountEdit.getText().toString()));
        }
    }

    public LoanIhbFocusChangeListener(LoanIhbValuePlusActivity loanActivity) {
        this.loanActivity = loanActivity;
    }
}
