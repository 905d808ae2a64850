/*
 * Maps a check box for the "Architectural & Structural" service onto the filter listener held by
 * the service-offered fragment: checking calls setServiceOfferedType with that label, and
 * unchecking calls onOfferedTypeChanged with the same label.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ArchitecturalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public ArchitecturalCheckListener(ServiceOfferedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean value) {
        if(value) {
            fragment.filterChangeListener.setServiceOfferedType("Architectural & Structural");
        } else {
            fragment.filterChangeListener.onOfferedTypeChanged("Architectural & Structural");
        }
    }
}
