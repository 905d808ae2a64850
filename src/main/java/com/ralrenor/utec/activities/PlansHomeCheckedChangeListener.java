package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Reacts only when an option becomes checked; unchecking is ignored.
 */
public final class PlansHomeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeCheckedChangeListener(PlansHomeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            // A picked range replaces a typed one, so the flag is cleared before the fields.
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
