package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks the warnings of the 2D plan form (a plot too big for a typical plan, and with it the
 * atypical request type) each time the plot area is edited.
 */
public final class PlotAreaTextWatcher implements TextWatcher {
    public final CustomiseTwoDCollectDataActivity activity;

    public PlotAreaTextWatcher(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The warnings parse the area, so text that is not yet a number (such as a lone ".")
        // waits for the next edit.
        try {
            Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        activity.updateWarningsAndState();
    }
}
