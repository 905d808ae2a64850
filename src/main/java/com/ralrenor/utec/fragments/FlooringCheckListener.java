/*
 * Maps the flooring checkbox onto the fragment's filter listener. Checking it sets "Flooring" as
 * the offered service type, and unchecking it reports a change for the same label through
 * onOfferedTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class FlooringCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment serviceOfferedFragment;

    public FlooringCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked)
            this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Flooring");
        else
            this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Flooring");
    }
}
