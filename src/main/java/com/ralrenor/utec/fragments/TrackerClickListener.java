/*
 * Makes a tap on this view act as a tap on the fragment's add button, running that button's own
 * click handling.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TrackerClickListener implements View.OnClickListener {
  public final TrackerFragment fragment;

  public TrackerClickListener(final TrackerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View finalContainer) {
    fragment.binding.btnAdd.performClick();
  }
}
