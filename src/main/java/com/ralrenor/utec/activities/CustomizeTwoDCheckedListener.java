/*
 * When the bound button becomes checked, marks the area as not entered manually and clears the
 * area inputs inside the given view; unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizeTwoDCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final View view;
    public final AllPlansIntroActivity activity;

    public CustomizeTwoDCheckedListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
