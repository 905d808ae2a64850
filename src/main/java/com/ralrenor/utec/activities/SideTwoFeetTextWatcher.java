/*
 * Mirrors the side-two feet entry into the activity's sideTwoText label with an ft suffix, sets
 * the edited flag first and then refreshes the progress bar.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Listener for edit text text changes in 2D shapes.
 */

public class SideTwoFeetTextWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity dimensionActivity;

    public SideTwoFeetTextWatcher(TwodShapeDimensionActivity activity) {
        this.dimensionActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (dimensionActivity.counter == 0) {
            dimensionActivity.counter = 1;
        }

        // An empty field shows "0 ft" rather than a bare " ft". Typing 12 shows "12 ft".
        if (sequence.length() != 0) {
            dimensionActivity.sideTwoText.setText(sequence + " ft");
        } else {
            dimensionActivity.sideTwoText.setText("0 ft");
        }
        dimensionActivity.updateProgressBar();
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
