/*
 * When an option on the all-plans intro screen becomes checked, resets area entry by marking the
 * area as not entered manually and clearing the area inputs inside the stored view. Unchecking
 * does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public PlanCheckedChangeListener2(final AllPlansIntroActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }

}
