/*
 * Listens for check changes on a compound button of PlansFamilyDetailActivity and, only when it
 * becomes checked, compares olderValueText's text with "0"; unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public class PlansFamilyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlansFamilyDetailActivity familyDetailActivity;

    public PlansFamilyCheckedListener(final PlansFamilyDetailActivity instance) {
        familyDetailActivity = instance;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            familyDetailActivity.olderValueText.getText().toString().equals("0");
        }
    }
}
