package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

/**
 * Adds or removes the structural design service type in the filter when its box is toggled.
 */
public final class StructuralDesignCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralDesignCheckListener(ServiceOfferedFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ServiceOfferedFragment f = this.fragment;
        if (z) {
            f.filterChangeListener.setServiceOfferedType("Structural Design");
        } else {
            f.filterChangeListener.onOfferedTypeChanged("Structural Design");
        }
    }
}
