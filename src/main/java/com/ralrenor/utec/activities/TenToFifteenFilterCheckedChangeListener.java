/*
 * Makes the ten-to-fifteen filter toggle exclusive: checking it unchecks the zero-to-five,
 * five-to-ten and fifteen-plus toggles.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class TenToFifteenFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterActivity filterActivity;

    public TenToFifteenFilterCheckedChangeListener(FilterActivity instance) {
        this.filterActivity = instance;
    }

    @Override
    public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {

        // Unchecking this toggle changes no other toggle, so the filters can end up all off.
        if (paramBoolean) {
            this.filterActivity.fiveToTenToggle.setChecked(false);
            this.filterActivity.zeroToFiveToggle.setChecked(false);
            this.filterActivity.fifteenPlusToggle.setChecked(false);
        }
    }
}
