/*
 * On becoming checked, sets areaEnteredManually on AllPlansIntroActivity to false and calls its
 * clearAreaInputs with the view passed to the constructor; becoming unchecked does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansArea3000CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AllPlansIntroActivity activity;
    public final View view;

    public AllPlansArea3000CheckedChangeListener(AllPlansIntroActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            // The flag is written first, so clearAreaInputs runs with it already false.
            activity.areaEnteredManually=false;
            activity.clearAreaInputs(view);
        }
    }
}
