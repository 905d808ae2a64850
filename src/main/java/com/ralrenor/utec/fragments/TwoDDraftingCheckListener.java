/*
 * Passes the 2D drafting checkbox's state to the filter listener of a ServiceOfferedFragment, with
 * the same fixed service name either way.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class TwoDDraftingCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ServiceOfferedFragment serviceOfferedFragment;

    public TwoDDraftingCheckListener(ServiceOfferedFragment serviceOfferedFragment) {
        this.serviceOfferedFragment = serviceOfferedFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checking hands the name to setServiceOfferedType; unchecking hands it to
        // onOfferedTypeChanged instead.
        if (isChecked) {
            this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Structural 2D Drafting");
        } else {
            this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Structural 2D Drafting");
        }
    }
}
