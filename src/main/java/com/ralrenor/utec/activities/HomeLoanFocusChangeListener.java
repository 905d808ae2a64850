/*
 * Switches the loan amount field between display and editing text as focus moves. Losing focus
 * stores the text in loanAmount and replaces it with the formatIndianCurrency result. Gaining
 * focus stores it and replaces it with the stripCommas result; empty text is left alone both ways.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

public final class HomeLoanFocusChangeListener implements View.OnFocusChangeListener {
	public final ApplyHomeLoanActivity activity;

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		Objects.requireNonNull(this.activity);
		if (!hasFocus) {
			this.activity.loanAmountField.clearFocus();
			if (!AppHelpers.isEditTextEmpty(this.activity.loanAmountField)) {
				final String amount = this.activity.loanAmount = AppHelpers.readText(this.activity.loanAmountField, this.activity);
				this.activity.loanAmountField.setText(this.activity.formatIndianCurrency(amount));
			}
		}
		if (hasFocus && !AppHelpers.isEditTextEmpty(this.activity.loanAmountField)) {
			// loanAmount is read before stripCommas runs, so it holds the text as it was shown,
			// not the stripped form.
			this.activity.loanAmount = AppHelpers.readText(this.activity.loanAmountField, this.activity);
			final EditText editText = this.activity.loanAmountField;
			editText.setText(this.activity.stripCommas(editText.getText().toString()));
		}
	}

	public HomeLoanFocusChangeListener(final ApplyHomeLoanActivity activity) {
		this.activity = activity;
	}
}
