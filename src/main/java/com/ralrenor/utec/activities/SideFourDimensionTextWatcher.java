/*
 * Keeps the side-four feet label and the form progress in step with the side-four dimension field
 * on every text change.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

public class SideFourDimensionTextWatcher implements TextWatcher {
    public final TwodShapeDimensionActivity activity;

    public SideFourDimensionTextWatcher(TwodShapeDimensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // counter goes from 0 to 1 on the first edit and is left alone afterwards.
        if (activity.counter == 0) {
            activity.counter = 1;
        }
        activity.updateProgressBar();
        // An empty field shows "0 ft"; otherwise the raw text gets " ft" appended, so "12" shows
        // "12 ft".
        if (text.length() != 0) {
            activity.sideFourText.setText(text + " ft");
        } else {
            activity.sideFourText.setText("0 ft");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
