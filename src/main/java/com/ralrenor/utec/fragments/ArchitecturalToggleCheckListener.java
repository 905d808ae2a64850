/*
 * Turns the Architectural toggle of the services-offered filter into calls on the fragment's
 * filterChangeListener, passing the type string "Architectural" in both cases.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ArchitecturalToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ArchitecturalToggleCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking selects the type through setServiceOfferedType, while unchecking reports it
        // through onOfferedTypeChanged instead.
        if (isChecked) {
            this.fragment.filterChangeListener.setServiceOfferedType("Architectural");
        } else {
            this.fragment.filterChangeListener.onOfferedTypeChanged("Architectural");
        }
    }
}
