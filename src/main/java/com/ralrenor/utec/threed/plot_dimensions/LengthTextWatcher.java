/*
 * Keeps the screen's plotLength and the top and bottom length labels in step with the length field
 * as the user types. Clearing the field sets the length back to 0.
 */
package com.ralrenor.utec.threed.plot_dimensions;

import android.text.Editable;
import android.text.TextWatcher;

public class LengthTextWatcher implements TextWatcher {

    public final PlotDimensions3D plotDimensions;

    public LengthTextWatcher(PlotDimensions3D plotDimensions3D) {
        this.plotDimensions = plotDimensions3D;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Default implementation
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text that parseDouble rejects, such as a lone minus sign, is swallowed by the catch
        // below, so the last valid plotLength and labels stay.
        try {
            if (!s.toString().equals("")) {
                // A lone dot is skipped so that starting with a decimal point never reaches
                // parseDouble, and the previous value stays.
                if (s.toString().length() != 0 && !s.toString().equals(".")) {
                    plotDimensions.plotLength = Double.parseDouble(s.toString());

                    // The label shows the parsed double, so typing "12" displays "12.0 ft".
                    plotDimensions.setLengthDisplay("" + plotDimensions.plotLength);

                } else if (s.toString().equals("NaN")) {
                    plotDimensions.plotLength = 0;
                    plotDimensions.setWidthDisplay("");
                }
            } else {
                // Clearing the field empties the labels and resets plotLength to 0.
                plotDimensions.plotLength = 0;
                plotDimensions.setLengthDisplay("");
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
