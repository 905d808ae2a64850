package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the "other" query text of the ask-the-expert form: every change re-checks whether the
 * place-request button may be enabled.
 */
public final class OtherTextWatcher implements TextWatcher {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public OtherTextWatcher(ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updatePlaceRequestButton();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
