/*
 * When the 1500 area option becomes checked, sets PlansHomeActivity.areaEnteredManually to false
 * and clears the area fields in the view given at construction; an uncheck event changes nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeArea1500CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeArea1500CheckedChangeListener(final PlansHomeActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
