/*
 * Reports the Structural Design checkbox to the fragment's filter listener. Checking it calls
 * setServiceOfferedType and unchecking it calls onOfferedTypeChanged, both with the same
 * "Structural Design" label.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class StructuralDesignCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment fragment;

    public StructuralDesignCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.fragment = serviceOfferedFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.fragment.filterChangeListener.setServiceOfferedType("Structural Design");
        } else {
            this.fragment.filterChangeListener.onOfferedTypeChanged("Structural Design");
        }
    }
}
