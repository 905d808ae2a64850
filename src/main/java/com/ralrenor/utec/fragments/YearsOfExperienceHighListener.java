/*
 * Sends the range 16 to 100 with the new checked state to the fragment's filter listener on every
 * change, and logs the 15+ years analytics event only when the box becomes checked.
 */
package com.ralrenor.utec.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utec.utils.AnalyticsUtil;

public final class YearsOfExperienceHighListener implements
    CompoundButton.OnCheckedChangeListener {
  public final YearsOfExperienceFragment fragment;

  public YearsOfExperienceHighListener(final YearsOfExperienceFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(final CompoundButton buttonView,
      final boolean isChecked) {
    fragment.filterChangeListener.onRangeChanged(16L, 100L, isChecked);

    if (isChecked) {
      AnalyticsUtil.trackEvar("Apply_Click", "ExperienceYears", "15+ years");
    }
  }
}
