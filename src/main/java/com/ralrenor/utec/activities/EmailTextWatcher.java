package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * An edited email on the personal details screen clears the email error and makes the details savable.
 */
public final class EmailTextWatcher implements TextWatcher {

    public final PersonalDetailsActivity activity;

    public EmailTextWatcher(PersonalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.emailErrorText.setVisibility(View.GONE);
        activity.enableUpdateButton();
    }
}
