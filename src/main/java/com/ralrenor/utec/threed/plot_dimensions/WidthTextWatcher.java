/*
 * Keeps the screen's plotWidth and the left and right width labels in step with the width field as
 * the user types. Clearing the field sets the width back to 0.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.text.Editable;
import android.text.TextWatcher;

public class WidthTextWatcher implements TextWatcher {

    public final PlotDimensions3D plotDimensions;

    public WidthTextWatcher(PlotDimensions3D plotDimensions3D) {
        this.plotDimensions = plotDimensions3D;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Default implementation
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that parseDouble rejects, such as a lone minus sign, is swallowed by the catch
        // below, so the last valid plotWidth and labels stay.
        try {
            if (!s.toString().equals("")) {
                // A lone dot is skipped so that starting with a decimal point never reaches
                // parseDouble, and the previous value stays.
                if (s.toString().length() != 0 && !s.toString().equals(".")) {
                    plotDimensions.plotWidth = Double.parseDouble(s.toString());
                    // The label shows the parsed double, so typing "12" displays "12.0 ft".
                    plotDimensions.setWidthDisplay("" + plotDimensions.plotWidth);
                } else if (s.toString().equals("NaN")) {
                    plotDimensions.plotWidth = 0;
                    plotDimensions.setWidthDisplay("");
                }
            } else {
                // Clearing the field empties the labels and resets plotWidth to 0.
                plotDimensions.plotWidth = 0;
                plotDimensions.setWidthDisplay("");
            }
        } catch (Exception e) {
            // invalid input is ignored
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Default implementation
    }
}
