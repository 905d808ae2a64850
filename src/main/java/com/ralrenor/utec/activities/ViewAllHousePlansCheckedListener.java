/*
 * Sets the activity's showActions flag to true only when the checked button is the first toggle
 * button. It then refreshes the plan adapter so the list redraws with the new flag.
 */
package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

public final class ViewAllHousePlansCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final ViewAllHousePlansActivity activity;

  public ViewAllHousePlansCheckedListener(ViewAllHousePlansActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    this.activity.showActions = checkedId == this.activity.firstToggleButton.getId();
    this.activity.planAdapter.notifyDataSetChanged();
  }
}
