package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A changed date of birth on the personal details screen makes the details savable.
 */
public final class DobTextWatcher implements TextWatcher {

    public final PersonalDetailsActivity activity;

    public DobTextWatcher(PersonalDetailsActivity activity) {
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
        activity.enableUpdateButton();
    }
}
