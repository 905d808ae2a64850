package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors edits of the side-four input into its " ft" label and marks the form as touched so the
 * progress bar can advance.
 */
public class SideFourDimensionTextWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public SideFourDimensionTextWatcher(TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence t, int start, int lengthBefore, int lengthAfter) {
        // Only the first change moves counter from 0 to 1; other values are left as they are.
        if (activity.counter == 0) {
            activity.counter = 1;
        }
        activity.updateProgressBar();
        if (t.length() != 0) {
            activity.sideFourText.setText(t + " ft");
        } else {
            activity.sideFourText.setText("0 ft");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
