/*
 * Relays the checked state of the door-window option in ServiceOfferedFragment to its
 * filterChangeListener with the label "Door-window", calling setServiceOfferedType when checked
 * and onOfferedTypeChanged when unchecked.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class DoorWindowCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final ServiceOfferedFragment serviceOfferedFragment;

  public DoorWindowCheckedListener(final ServiceOfferedFragment serviceOfferedFragment) {
    this.serviceOfferedFragment = serviceOfferedFragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      this.serviceOfferedFragment.filterChangeListener.setServiceOfferedType("Door-window");
    } else {
      this.serviceOfferedFragment.filterChangeListener.onOfferedTypeChanged("Door-window");
    }
  }
}
