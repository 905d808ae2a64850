/*
 * Makes the 5-to-10 range toggle of the filter screen exclusive with the 0-to-5, 10-to-15 and
 * 15-plus toggles.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class FiveToTenFilterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /*
     * 1 fields
     */
    public final FilterActivity activity;


    /*
     * 2 constructor
     */
    public FiveToTenFilterCheckedChangeListener(final FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    /*
     * 3 listeners and callbacks
     */
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean onCheckSelect) {
        // Acts only on a check; the setChecked(false) calls below raise the other toggles'
        // listeners with false, which in the 15-plus listener do nothing.
        if (onCheckSelect) {
            FiveToTenFilterCheckedChangeListener.this.activity.zeroToFiveToggle.setChecked(false);
            FiveToTenFilterCheckedChangeListener.this.activity.tenToFifteenToggle.setChecked(false);
            FiveToTenFilterCheckedChangeListener.this.activity.fifteenPlusToggle.setChecked(false);
        }
    }
}
