/*
 * Reacts to its check box becoming checked by setting the activity's areaEnteredManually flag to
 * false and handing the stored view to clearAreaInputs.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea1000CheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansArea1000CheckedListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking is ignored; only the change to checked resets the inputs.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
