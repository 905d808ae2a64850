/*
 * When its button turns checked, sets areaEnteredManually on the intro activity to false and then
 * passes the view given at construction to clearAreaInputs.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea1500CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansArea1500CheckedChangeListener(AllPlansIntroActivity allPlansIntroActivity, View areaView) {
        activity = allPlansIntroActivity;
        view = areaView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A false isChecked, as sent when the button is unchecked, changes nothing.
        if (isChecked) {
            activity.areaEnteredManually = false;
            activity.clearAreaInputs(view);
        }
    }
}
