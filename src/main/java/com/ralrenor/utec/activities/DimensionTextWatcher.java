/*
 * Mirrors the typed text into the third side label, with " ft" appended or "0 ft" when the field
 * is empty, and refreshes the progress bar on each change.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class DimensionTextWatcher implements TextWatcher {

    public final TwodShapeDimensionActivity activity;


    public DimensionTextWatcher(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // counter only moves from 0 to 1, on the first change, and this happens before
        // updateProgressBar runs.
        if (activity.counter == 0)
            activity.counter = 1;
        activity.updateProgressBar();
        if (!(charSequence.length() == 0)) {
            activity.sideThreeText.setText(charSequence + " ft");
        } else {
            activity.sideThreeText.setText("0 ft");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
