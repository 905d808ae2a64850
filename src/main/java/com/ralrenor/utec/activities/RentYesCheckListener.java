/*
 * Keeps the rent choice exclusive: checking this box unchecks noRentProperty, and unchecking it
 * changes nothing.
 */
package com.ralrenor.utec.activities;

import android.widget.CompoundButton;

public final class RentYesCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final CustomiseTwoDCollectDataActivity customiseTwoDActivity;

    public RentYesCheckListener(CustomiseTwoDCollectDataActivity customiseTwoDCollectDataActivity) {
        this.customiseTwoDActivity = customiseTwoDCollectDataActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.customiseTwoDActivity.noRentProperty.setChecked(false);
        }
    }
}
