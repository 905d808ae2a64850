/*
 * Keeps the refer screen's submit button in step with typing. Before, during and after each edit
 * it calls updateSubmitButton(false), so one keystroke produces three calls.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferTextWatcher implements TextWatcher {
    public final ReferActivity activity;

    public ReferTextWatcher(ReferActivity referActivity) {
        this.activity = referActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.updateSubmitButton(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.activity.updateSubmitButton(false);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.activity.updateSubmitButton(false);
    }
}
