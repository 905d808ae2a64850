/*
 * Relays the checked state of the construction documentation option in ServiceOfferedFragment to
 * that fragment's filterChangeListener. The same service label is passed in both cases: checking
 * calls setServiceOfferedType and unchecking calls onOfferedTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ConstructionDocCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final ServiceOfferedFragment serviceOfferedFragment;

  public ConstructionDocCheckedListener(final ServiceOfferedFragment serviceOfferedFragment) {
    this.serviceOfferedFragment = serviceOfferedFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Construction Documentation Service (for Licenses, Approvals etc.)");
    } else {
      this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Construction Documentation Service (for Licenses, Approvals etc.)");
    }
  }
}
