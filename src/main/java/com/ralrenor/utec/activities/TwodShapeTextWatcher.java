/*
 * Parses the field's text into the activity's value on every change and updates the value text.
 * Empty text clears the value text.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodShapeTextWatcher implements TextWatcher {

    public final TwodShapeActivity activity;

    public TwodShapeTextWatcher(final TwodShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (!s.toString().equals("")) {
                if ((s.toString().length() != 0) && !s.toString().equals(".")) {
                    // Text that cannot be parsed, such as "1.2.3", throws NumberFormatException.
                    // The empty catch below swallows it, so the value and the value text keep
                    // their last good state.
                    activity.value = Double.parseDouble(s.toString());
                    activity.updateValueText("" + activity.value);
                } else {
                    if (s.toString().equals(Double.toString(Double.NaN))) {
                        activity.value = 0;
                        activity.updateErrorText("");
                    }
                }
            } else {
                // Only the text is cleared. The value keeps the last parsed number.
                activity.updateValueText("");
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
