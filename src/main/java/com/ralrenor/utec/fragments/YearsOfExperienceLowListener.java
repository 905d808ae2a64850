/*
 * Sends the range 0 to 5 with the new checked state to the fragment's filter listener on every
 * change, and logs the 0-5 years analytics event only when the box becomes checked.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class YearsOfExperienceLowListener implements
    CompoundButton.OnCheckedChangeListener {
  public final YearsOfExperienceFragment fragment;

  public YearsOfExperienceLowListener(final YearsOfExperienceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView,
      final boolean isChecked) {
    fragment.filterChangeListener.onRangeChanged(0L, 5L, isChecked);

    if (isChecked) {
      AnalyticsUtil.trackEvar("Apply_Click", "ExperienceYears", "0-5 years");
    }
  }
}
