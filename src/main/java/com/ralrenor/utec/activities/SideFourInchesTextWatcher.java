/*
 * Refreshes the form progress whenever the side-four inches field changes, first setting the
 * activity's counter to 1 if it was still 0. Unlike the feet watcher, it updates no label.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class SideFourInchesTextWatcher implements TextWatcher {

    public final TwodShapeDimensionActivity activity;

    public SideFourInchesTextWatcher(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (this.activity.counter == 0) this.activity.counter = 1;
        this.activity.updateProgressBar();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
