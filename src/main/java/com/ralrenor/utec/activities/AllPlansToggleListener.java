/*
 * Reacts to a toggle on the all-plans intro screen. Turning it on marks the area as not entered
 * manually and clears the area inputs inside the view given at construction.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class AllPlansToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final AllPlansIntroActivity activity;
  public final View view;

  public AllPlansToggleListener(AllPlansIntroActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean status) {
    AllPlansIntroActivity activity= this.activity;
    // Turning the toggle off changes nothing.
    if (status) {
      activity.areaEnteredManually= false;
      activity.clearAreaInputs(this.view);
    }
  }
}
