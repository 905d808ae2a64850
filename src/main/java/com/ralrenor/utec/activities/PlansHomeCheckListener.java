package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Forwards a checked option to the plans home screen as a user choice; unchecking is ignored so
 * only the newly selected button acts.
 */
public final class PlansHomeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeCheckListener(PlansHomeActivity plansHomeActivity, View view) {
        this.activity = plansHomeActivity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            // A picked range replaces a typed one, so the flag is cleared before the fields.
            this.activity.areaEnteredManually = false;
            this.activity.clearAreaFields(this.view);
        }
    }
}
