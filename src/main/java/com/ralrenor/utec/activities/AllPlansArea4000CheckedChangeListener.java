/*
 * Handles a check change by setting areaEnteredManually to false and calling clearAreaInputs with
 * anchorView, the view supplied at construction, only if the new state is checked.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea4000CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View anchorView;

    public AllPlansArea4000CheckedChangeListener(AllPlansIntroActivity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An uncheck event returns without touching the activity.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(anchorView);
        }
    }
}
