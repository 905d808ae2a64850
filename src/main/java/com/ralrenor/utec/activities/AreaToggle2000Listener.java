package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Acts only when the toggle turns on: it clears areaSelectionFlag, then refreshes the area
 * selection.
 */
public final class AreaToggle2000Listener
        implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity allPlansIntroActivity;
    public final View popupView;

    public AreaToggle2000Listener(AllPlansIntroActivity allPlansIntroActivity, View view) {
        this.allPlansIntroActivity = allPlansIntroActivity;
        this.popupView = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // The flag must be false before clearAreaInputs runs. The view passed is the one
            // captured at construction.
            this.allPlansIntroActivity.areaEnteredManually = false;
            this.allPlansIntroActivity.clearAreaInputs(this.popupView);
        }
    }
}
