/*
 * Listens to a check box on the plans home screen. Checking it clears the activity's manual-area
 * flag and empties the area fields inside the view given at construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeArea750CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    /**
     * The view whose area fields are cleared. It is fixed at construction and passed unchanged to
     * clearAreaFields.
     */
    public final View view;

    public PlansHomeArea750CheckedListener(PlansHomeActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checking the box resets the area fields, and unchecking does nothing.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
