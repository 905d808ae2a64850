package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reacts only when a plan option becomes checked; unchecking does nothing.
 */
public final class PlanCheckedChangeListener6 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // A picked range ends manual-area mode, and the typed min and max areas are cleared.
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }

    public PlanCheckedChangeListener6(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
