/*
 * When the 5000 area option becomes checked, sets the activity's areaEnteredManually to false and
 * clears the area fields in the view given at construction; unchecking leaves everything as it is.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansHomeArea5000CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    public final View view;

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // A null activity throws NullPointerException here, whether the box was checked or
        // unchecked.
        Objects.requireNonNull(this.activity);
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaFields(this.view);
        }
    }

    public PlansHomeArea5000CheckedChangeListener(PlansHomeActivity plansHomeActivity, View view) {
        this.activity = plansHomeActivity;
        this.view = view;
    }
}
