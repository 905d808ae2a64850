package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed house or plot number in the address being edited, so the flat number checks
 * see what the user typed.
 */
public final class HousePlotTextWatcher implements TextWatcher {

    public final ResidentialAddressNewActivity activity;

    public HousePlotTextWatcher(ResidentialAddressNewActivity activity) {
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
        if (activity.address != null) {
            activity.address.setFlatNumber(editable.toString());
        }
    }
}
