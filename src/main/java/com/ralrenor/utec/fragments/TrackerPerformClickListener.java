/*
 * Opens the category spinner of TrackerFragment by simulating a click on it whenever the attached
 * view is clicked.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class TrackerPerformClickListener implements View.OnClickListener {
  public final TrackerFragment trackerFragment;

  public TrackerPerformClickListener(final TrackerFragment trackerFragment) {
    this.trackerFragment = trackerFragment;
  }

  @Override
  public final void onClick(View view) {
    trackerFragment.binding.spinnerCategory.performClick();
  }
}
