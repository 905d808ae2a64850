/*
 * Copies the entered side length into sideOneText with a feet suffix and refreshes the
 * TwodShapeDimensionActivity progress bar on every text change.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodDimensionTextWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public TwodDimensionTextWatcher(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.updateProgressBar();
        // Typing 12 shows "12 ft", and clearing the field shows "0 ft" rather than a bare " ft".
        // The text is not checked to be numeric.
        if (s.length() != 0) {
            activity.sideOneText.setText(s+" "+"ft");
        } else {
            activity.sideOneText.setText("0 ft");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
}
