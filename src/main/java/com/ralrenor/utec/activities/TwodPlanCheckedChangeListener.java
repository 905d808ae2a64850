/*
 * Resets manual area entry in AllPlansIntroActivity when a compound button becomes checked, with
 * the same steps as PlansIntroCheckedChangeListener.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class TwodPlanCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the AllPlansIntroActivity whose manual-entry flag and area inputs are reset.
     */
    public final AllPlansIntroActivity customizeTwoDPlanActivity;
    public final View view;

    public TwodPlanCheckedChangeListener(AllPlansIntroActivity customizeTwoDPlanActivity, View view) {
        this.customizeTwoDPlanActivity = customizeTwoDPlanActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a checked state acts: areaEnteredManually becomes false, and clearAreaInputs clears
        // the inputs in the stored view.
        if (isChecked) {
            this.customizeTwoDPlanActivity.areaEnteredManually = false;
            this.customizeTwoDPlanActivity.clearAreaInputs(this.view);
        }
    }
}
