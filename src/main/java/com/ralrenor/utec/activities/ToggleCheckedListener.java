/*
 * Checked-change handler for PlansHomeActivity. When the button is turned on, it clears the
 * manual-area flag and the area fields within the given view; turning it off changes nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class ToggleCheckedListener
        implements CompoundButton.OnCheckedChangeListener {

    public final PlansHomeActivity activity;
    public final View view;

    public ToggleCheckedListener(PlansHomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            // The fields are cleared within the view passed at construction, not within the
            // toggled button.
            this.activity.clearAreaFields(this.view);
        }
    }
}
