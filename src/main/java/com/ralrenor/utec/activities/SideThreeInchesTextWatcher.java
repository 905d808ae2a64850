/*
 * Marks the dimension screen as edited and refreshes its progress bar on every keystroke in a
 * side-three inches field.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Set And update progress bar
 */
public class SideThreeInchesTextWatcher implements TextWatcher {

    public final TwodShapeDimensionActivity activity;

    public SideThreeInchesTextWatcher(final TwodShapeDimensionActivity activityContext) {
        this.activity = activityContext;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // counter only moves from 0 to 1 here. Any nonzero value is left as it is, so the flag
        // records only that some edit happened.
        if (activity.counter == 0) {

            activity.counter = 1;
        }
        activity.updateProgressBar();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
