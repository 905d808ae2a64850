/*
 * Reacts only when the switch is turned on: it marks the area as not entered manually and clears
 * the area inputs inside the view given at construction. Turning the switch off changes nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansIntroSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansIntroSwitchListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
