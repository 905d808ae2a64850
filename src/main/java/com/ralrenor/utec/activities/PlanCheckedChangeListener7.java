/*
 * Resets the manual area entry on AllPlansIntroActivity when its toggle becomes checked.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

public final class PlanCheckedChangeListener7 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public PlanCheckedChangeListener7(AllPlansIntroActivity customizeTwoDPlanActivity, View view) {
        this.activity = customizeTwoDPlanActivity;
        this.view = view;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Objects.requireNonNull(this.activity);
        // Only the checked state acts: the manual-entry flag is cleared and the area inputs held
        // in the given view are wiped. Unchecking changes nothing.
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
