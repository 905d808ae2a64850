/*
 * Resets manual area entry in AllPlansIntroActivity whenever a compound button becomes checked.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansIntroCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View view;

    public PlansIntroCheckedChangeListener(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.allPlansIntroActivity = allPlansIntroActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecking does nothing. Only a checked state clears the manual-entry flag and the area
        // inputs inside the stored view.
        if (isChecked) {
            this.allPlansIntroActivity.areaEnteredManually = false;
            this.allPlansIntroActivity.clearAreaInputs(this.view);
        }
    }
}
