/*
 * Forwards each check change of the first expert-type toggle to the filter listener as flag index
 * 0 with the new state, so the listener can tell it apart from the index 1 box.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ExpertTypeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpertTypeFragment expertTypeFragment;

    public ExpertTypeToggleListener(ExpertTypeFragment expertTypeFragment) {
        this.expertTypeFragment = expertTypeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.expertTypeFragment.filterChangeListener.onFilterFlagChanged(0, isChecked);
    }
}
