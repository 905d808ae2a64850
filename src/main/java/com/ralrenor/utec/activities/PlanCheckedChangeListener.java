/*
 * Reacts when the bound compound button becomes checked: it marks the area as not entered manually
 * on AllPlansIntroActivity and clears the area inputs inside the given view. Unchecking does
 * nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public PlanCheckedChangeListener(AllPlansIntroActivity customizeTwoDPlanActivity, View view) {
        this.activity = customizeTwoDPlanActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(this.activity);
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
