/*
 * Reacts to a compound button turning checked by marking the activity's area as not entered
 * manually and clearing the area inputs in the stored view. Unchecking does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;

public final class CustomizeTwoDPlanCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final AllPlansIntroActivity activity;

  public final View view;

  public CustomizeTwoDPlanCheckListener(AllPlansIntroActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      this.activity.areaEnteredManually = false;
      this.activity.clearAreaInputs(this.view);
    }
  }
}
