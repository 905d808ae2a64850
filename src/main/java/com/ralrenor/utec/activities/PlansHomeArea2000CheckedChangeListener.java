/*
 * When the 2000 area option becomes checked (mapSelected carries the new checked state), clears
 * areaEnteredManually on PlansHomeActivity and empties the area fields in the stored view;
 * unchecking is ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeArea2000CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PlansHomeActivity activity;
    public final View view;

    public PlansHomeArea2000CheckedChangeListener(final PlansHomeActivity activityUpdate, final View viewNew) {
        activity = activityUpdate;
        view = viewNew;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean mapSelected) {
        if (mapSelected) {
            activity.areaEnteredManually = false;
            activity.clearAreaFields(view);
        }
    }
}
