/*
 * Checking the box marks the area as not entered by hand and clears the area inputs inside the
 * given view.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class ManualAreaClearCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;

    /**
     * Root view handed to clearAreaInputs; it must contain the area fields to clear.
     */
    public final View view;

    public ManualAreaClearCheckedListener(final AllPlansIntroActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only a check counts; unchecking leaves the current area values as they are.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
