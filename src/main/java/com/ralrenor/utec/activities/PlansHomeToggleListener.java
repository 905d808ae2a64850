/*
 * Reacts to a toggle on the plans home screen. Turning it on marks the area as not entered
 * manually and clears the area fields inside the view given at construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class PlansHomeToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final PlansHomeActivity activity;
  public final View view;

  public PlansHomeToggleListener(PlansHomeActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean status) {
    PlansHomeActivity activity= this.activity;
    // Turning the toggle off leaves every field untouched.
    if (status) {
      activity.areaEnteredManually= false;
      activity.clearAreaFields(this.view);
    }
  }
}
