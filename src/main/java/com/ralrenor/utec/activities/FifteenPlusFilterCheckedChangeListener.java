/*
 * Makes the 15-plus range toggle of the filter screen exclusive: checking it unchecks the other
 * three range toggles.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

import java.util.Objects;

public final class FifteenPlusFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FilterActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isEnabled) {
        com.ralrenor.utec.activities.FilterActivity param = this.activity;
        Objects.requireNonNull(param);
        // Unchecking does nothing, so all four ranges may end up unchecked, leaving no range
        // chosen.
        if (isEnabled) {
            param.fiveToTenToggle.setChecked(false);
            param.tenToFifteenToggle.setChecked(false);
            param.zeroToFiveToggle.setChecked(false);
        }
    }

    public FifteenPlusFilterCheckedChangeListener(FilterActivity filterActivity) {
        this.activity = filterActivity;
    }
}
