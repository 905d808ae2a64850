/*
 * Forwards every change of the second expert-type checkbox, checked or unchecked, to the filter
 * listener as flag index 1 with the new state. ExpertTypeToggleListener uses index 0.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ExpertTypeSecondCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ExpertTypeFragment expertTypeFragment;

    public ExpertTypeSecondCheckListener(ExpertTypeFragment expertTypeFragment) {
        this.expertTypeFragment = expertTypeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.expertTypeFragment.filterChangeListener.onFilterFlagChanged(1, isChecked);
    }
}
