/*
 * Keeps the "Landscape" service type in a ServiceOfferedFragment's filter in step with a checkbox.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class LandscapeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public LandscapeCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking calls setServiceOfferedType and unchecking calls onOfferedTypeChanged, both
        // with the same "Landscape" value.
        if (isChecked) {
            this.fragment.filterChangeListener.setServiceOfferedType("Landscape");
        } else {
            this.fragment.filterChangeListener.onOfferedTypeChanged("Landscape");
        }
    }
}
