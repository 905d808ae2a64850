package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * An edited name on the personal details screen clears the name error and makes the details savable.
 */
public final class NameTextWatcher implements TextWatcher {

    public final PersonalDetailsActivity activity;

    public NameTextWatcher(PersonalDetailsActivity activity) {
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
        activity.nameErrorText.setVisibility(View.GONE);
        activity.enableUpdateButton();
    }
}
