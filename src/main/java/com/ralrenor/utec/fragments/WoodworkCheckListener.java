/*
 * Maps the Woodwork checkbox onto the fragment's filter listener: checking it sets Woodwork as the
 * offered service type, while unchecking it passes Woodwork to onOfferedTypeChanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class WoodworkCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ServiceOfferedFragment fragment;
  public WoodworkCheckListener(final ServiceOfferedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    if (isChecked) {
      fragment.filterChangeListener.setServiceOfferedType("Woodwork");
    } else {
      fragment.filterChangeListener.onOfferedTypeChanged("Woodwork");
    }
  }
}
