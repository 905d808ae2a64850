/*
 * Forwards a checkbox toggle to the fragment's filter listener as filter flag 2, passing the new
 * checked state through unchanged.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

public final class ExpertTypeCheckListener implements
    CompoundButton.OnCheckedChangeListener {
  public final ExpertTypeFragment fragment;

  public ExpertTypeCheckListener(final ExpertTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView,
      final boolean isChecked) {
    fragment.filterChangeListener.onFilterFlagChanged(2, isChecked);
  }
}
