package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.android.tools.r8.AppHelpers;

import java.util.Objects;

/**
 * Shows loan amount formatted while unfocused and raw while being edited.
 */
public final class HomeLoanFocusChangeListener implements View.OnFocusChangeListener {
	public final ApplyHomeLoanActivity activity;

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		final ApplyHomeLoanActivity activity = this.activity;
		Objects.requireNonNull(activity);
		if (!hasFocus) {
			activity.loanAmountField.clearFocus();
			if (!AppHelpers.isEditTextEmpty(activity.loanAmountField)) {
				// The raw text is saved in loanAmount before formatting replaces the field's
				// contents.
				final String amount = activity.loanAmount = AppHelpers.readText(activity.loanAmountField, activity);
				activity.loanAmountField.setText(activity.formatIndianCurrency(amount));
			}
		}
		if (hasFocus && !AppHelpers.isEditTextEmpty(activity.loanAmountField)) {
			activity.loanAmount = AppHelpers.readText(activity.loanAmountField, activity);
			final EditText editText = activity.loanAmountField;
			// Unformatting on focus lets the user edit plain digits.
			editText.setText(activity.stripCommas(editText.getText().toString()));
		}
	}

	public HomeLoanFocusChangeListener(final ApplyHomeLoanActivity activity) {
		this.activity = activity;
	}
}
