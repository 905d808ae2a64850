/*
 * Text watcher that copies the field's whole text into the street address of the activity's
 * address after every edit.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed street, city or district in the address being edited.
 */
public final class CityDistrictTextWatcher implements TextWatcher {

    public final ResidentialAddressNewActivity activity;

    public CityDistrictTextWatcher(ResidentialAddressNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the finished text matters, so the two earlier callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits made while address is null are lost.
        if (activity.address != null) {
            activity.address.setStreetAddress(editable.toString());
        }
    }
}
