/*
 * Watches a dimension input on TwodShapeDimensionActivity and updates the activity's progress bar
 * on every text change; onTextChanged is the only callback that acts.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodShapeDimensionTextWatcher implements TextWatcher {

    public final TwodShapeDimensionActivity activity;

    public TwodShapeDimensionTextWatcher(final TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // counter moves from 0 to 1 on the first change, and any non-zero value is left as it is.
        if (activity.counter == 0) {
            activity.counter = 1;
        }

        activity.updateProgressBar();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
