/*
 * Makes one FilterActivity option exclusive of the five-to-ten, ten-to-fifteen and fifteen-plus
 * toggles.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity activity;

    public FilterCheckedListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton params, boolean isChecked) {
        // Checking this option clears the other ones
        if (isChecked) {
            activity.fiveToTenToggle.setChecked(false);
            activity.tenToFifteenToggle.setChecked(false);
            activity.fifteenPlusToggle.setChecked(false);
        }
    }
}
