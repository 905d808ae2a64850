package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the street address typed on the address screen in the address being edited, which the save
 * button reads.
 */
public final class StreetTextWatcher implements TextWatcher {
    public final GlobalAddressChangeActivity activity;

    public StreetTextWatcher(GlobalAddressChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.address != null) {
            activity.address.setStreetAddress(s.toString());
        }
    }
}
