/*
 * Reacts only to a button becoming checked: it then clears the areaEnteredManually flag on
 * AllPlansIntroActivity and empties the area inputs inside the view given at construction.
 * Unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckedChangeListener5 implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public PlanCheckedChangeListener5(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }
}
