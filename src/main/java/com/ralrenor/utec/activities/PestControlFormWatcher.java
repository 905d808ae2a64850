package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the fields of the pest control request form (plot area, name, mobile number, stage and
 * call date) and refreshes the Continue button after every edit.
 */
public final class PestControlFormWatcher implements TextWatcher {

    public final PestControlGetDetailsActivity activity;

    public PestControlFormWatcher(PestControlGetDetailsActivity activity) {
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
        activity.updateContinueButton();
    }
}
