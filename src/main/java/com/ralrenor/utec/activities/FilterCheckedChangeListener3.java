package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

/**
 * Keeps this toggle exclusive among the budget-range toggles by unchecking the others whenever it
 * is checked.
 */
public final class FilterCheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    /*
     * 1 fields
     */
    public final FilterActivity activity;


    /*
     * 2 constructor
     */
    public FilterCheckedChangeListener3(final FilterActivity filterActivity) {
        this.activity = filterActivity;
    }

    /*
     * 3 listeners and callbacks
     */
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean onCheckSelect) {
        // Unchecking does nothing, so it is possible for no range to be selected.
        if (onCheckSelect) {
            FilterCheckedChangeListener3.this.activity.zeroToFiveToggle.setChecked(false);
            FilterCheckedChangeListener3.this.activity.tenToFifteenToggle.setChecked(false);
            FilterCheckedChangeListener3.this.activity.fifteenPlusToggle.setChecked(false);
        }
    }
}
