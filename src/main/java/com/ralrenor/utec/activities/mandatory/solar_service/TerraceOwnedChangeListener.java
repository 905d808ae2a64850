/*
 * Turns the terrace-owned radio choice into the activity's selectedIndex, 0 for the no button and
 * 1 for the yes button, then asks the activity to validate its inputs again.
 */
package com.ralrenor.utec.activities.mandatory.solar_service;

import android.widget.RadioGroup;

import com.ralrenor.utec.R;

public final class TerraceOwnedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SolarServiceMandatoryActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, such as -1 when the group is cleared, leaves selectedIndex
        // unchanged but still runs the validation below.
        if (checkedId != R.id.no_terrace_owned) {
            if (checkedId == R.id.yes_terrace_owned) {
                activity.selectedIndex = 1;
            }
        } else {
            activity.selectedIndex = 0;
        }
        activity.validateInputs();
    }

    public TerraceOwnedChangeListener(SolarServiceMandatoryActivity activity) {
        this.activity = activity;
    }
}
