/*
 * Resets the intro activity's areaEnteredManually flag to false and calls clearAreaInputs with the
 * stored view, but only when its button reports a change to checked.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea2000CheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansArea2000CheckedListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean checked) {

        // Copies the two final fields into locals before use; the result is the same as reading
        // the fields directly.
        AllPlansIntroActivity activityRef = activity;

        View viewRef = view;

        if (checked) {

            activityRef.areaEnteredManually = false;

            activityRef.clearAreaInputs(viewRef);
        }
    }
}
