/*
 * Re-evaluates the continue button state on every text-change callback, so it runs before, during
 * and after each edit of the watched field.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class PlotTextWatcher implements TextWatcher {
    public final CustomiseTwoDCollectDataActivity activity;

    public PlotTextWatcher(final CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }


    @Override
    public void afterTextChanged(Editable s) {
        activity.updateContinueState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here the field still holds the old text, so this call sees the state from before the
        // edit.
        activity.updateContinueState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateContinueState();
    }
}
