/*
 * Opens the house details screen from the filter screen on click, using an explicit intent. The
 * filter activity is not finished, so it stays on the back stack.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class FilterHouseDetailsClickListener implements View.OnClickListener {
  public final FilterActivity activity;

  public FilterHouseDetailsClickListener(FilterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    activity.startActivity(new Intent(activity, HouseDetailsActivity.class));
  }
}
