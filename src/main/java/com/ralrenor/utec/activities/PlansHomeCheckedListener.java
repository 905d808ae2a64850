/*
 * When the linked option is checked on the plans home screen, the activity's manual area flag is
 * cleared and its area fields are emptied through clearAreaFields.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansHomeActivity activity;
    public final View view;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PlansHomeActivity activity = this.activity;
        View view = this.view;
        // Unchecking does nothing, so the area fields keep their values and the manual flag stays
        // as it was.
        if (isChecked){
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }

    public PlansHomeCheckedListener(PlansHomeActivity plansHomeActivity, View areaView) {
        activity = plansHomeActivity;
        view = areaView;
    }
}
