package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.tools.r8.AppHelpers;

public class EmiLoanAmountTextWatcher implements TextWatcher {
    public final EmiCalculatorActivity activity;
    private Runnable pendingSliderUpdate;

    public EmiLoanAmountTextWatcher(EmiCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!AppHelpers.isEditTextEmpty(this.activity.amountEditText)) {
            // parseFloat throws NumberFormatException if the cleaned text is not a number.
            this.activity.loanAmount = Float.parseFloat(this.activity.cleanNumberText(this.activity.amountEditText.getText().toString()));
            // Debounce: each keystroke cancels anything pending on the handler and restarts the
            // 1000 ms delay, so the slider updates once typing pauses. Only this watcher's own
            // runnable is removed; other messages on that handler are left in place.
            if (this.pendingSliderUpdate != null) {
                this.activity.handler.removeCallbacks(this.pendingSliderUpdate);
            }
            this.pendingSliderUpdate = new EmiSliderRunnable(this);
            this.activity.handler.postDelayed(this.pendingSliderUpdate, 1000L);
            this.activity.loanAmount = Float.parseFloat(this.activity.cleanNumberText(this.activity.amountEditText.getText().toString()));
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable s) {
    }
}
