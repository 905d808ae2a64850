/*
 * Maps the construction checkbox onto the fragment's filter listener. Checking it sets
 * "Construction" as the offered service type, and unchecking it reports a change for the same
 * label through onOfferedTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ConstructionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment serviceOfferedFragment;

    public ConstructionCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Construction");
        else
            this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Construction");
    }
}
