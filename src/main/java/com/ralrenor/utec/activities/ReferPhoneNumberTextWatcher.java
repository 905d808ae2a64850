package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-evaluates the submit button in every phase of a text change, always passing false, so it runs
 * three times per edit.
 */
public class ReferPhoneNumberTextWatcher implements TextWatcher {

    public final ReferActivity activity;

    public ReferPhoneNumberTextWatcher(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        activity.updateSubmitButton(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                  int i2) {
        activity.updateSubmitButton(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSubmitButton(false);
    }

}
