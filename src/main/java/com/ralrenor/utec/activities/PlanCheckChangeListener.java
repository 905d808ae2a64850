/*
 * Checked-change handler for AllPlansIntroActivity. When the button becomes checked, it marks the
 * area as not entered by hand and clears the area inputs. Unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlanCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    /**
     * View handed to clearAreaInputs each time the button is checked.
     */
    public final View view;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaInputs(this.view);
        }
    }

    public PlanCheckChangeListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
}
