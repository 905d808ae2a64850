/*
 * Reports changes of the structural 3D modelling checkbox to the fragment's filter listener.
 * Checking calls setServiceOfferedType and unchecking calls onOfferedTypeChanged, both with the
 * same fixed service name.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class StructuralModellingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.filterChangeListener.setServiceOfferedType("Structural 3D Modelling Services");
        } else {
            this.fragment.filterChangeListener.onOfferedTypeChanged("Structural 3D Modelling Services");
        }
    }

    public StructuralModellingCheckedListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }
}
