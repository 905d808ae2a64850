/*
 * Once the 500 area option is checked, PlansHomeActivity is told the area is no longer typed by
 * hand and the area fields in the stored view are cleared; unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeArea500CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeArea500CheckedListener(PlansHomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaFields(this.view);
        }
    }
}
