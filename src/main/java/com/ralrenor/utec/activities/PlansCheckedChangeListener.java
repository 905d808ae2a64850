package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reacts only when a plan option becomes checked. Unchecking is ignored.
 */
public final class PlansCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity plansHomeActivity;
    public final View view;

    public PlansCheckedChangeListener(PlansHomeActivity activity, View view) {
        this.plansHomeActivity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // A picked range replaces a typed one, so the flag is cleared before the fields.
            plansHomeActivity.areaEnteredManually = false;
            plansHomeActivity.clearAreaFields(view);
        }
    }
}
