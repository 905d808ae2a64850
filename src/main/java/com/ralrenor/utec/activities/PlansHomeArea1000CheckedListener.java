/*
 * When the 1000 area option becomes checked, marks the area on PlansHomeActivity as not entered by
 * hand and clears the area fields inside the view given at construction; unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlansHomeArea1000CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeArea1000CheckedListener(PlansHomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Throws NullPointerException if the listener was built with a null activity, on uncheck
        // as well as check.
        Objects.requireNonNull(this.activity);
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaFields(this.view);
        }
    }
}
