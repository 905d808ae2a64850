/*
 * Calls the referral screen's updateSubmitButton(false) at each of the three TextWatcher stages of
 * a phone number edit. Every keystroke therefore updates the submit button three times, always
 * with false.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class ReferPhoneNumberTextWatcher implements TextWatcher {

    public final ReferActivity activity;

    public ReferPhoneNumberTextWatcher(final ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        activity.updateSubmitButton(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {
        activity.updateSubmitButton(false);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSubmitButton(false);
    }

}
