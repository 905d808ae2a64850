/*
 * Mirrors the plot width field onto the left and right sides of the drawn plot in
 * TwodShapeActivity and keeps dimensionValue as the last number parsed. An emptied field clears
 * the side labels but keeps dimensionValue, and a lone dot changes nothing. Text that fails to
 * parse is ignored, so the value and labels keep their last state.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

public class TwodShapePlotWidthTextWatcher implements TextWatcher {
    public final TwodShapeActivity activity;

    public TwodShapePlotWidthTextWatcher(final TwodShapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            if (!charSequence.toString().equals("")) {
                if (charSequence.toString().length() == 0 || charSequence.toString().equals(".")) {
                    if (charSequence.toString().equals("NaN")) {
                        activity.dimensionValue = 0.0d;
                        activity.updateDimension("");
                        return;
                    }
                    return;
                }
                activity.dimensionValue = Double.parseDouble(charSequence.toString());
                // Shows the parsed double, so typing 12 puts 12.0 on both sides.
                activity.updateDimension("" + activity.dimensionValue);
            } else {
                activity.updateDimension("");
            }
        } catch (Exception unused) {
        }
    }
}
