/*
 * Restarts the held activity through AndroidDesignHelper whenever the view this listener is
 * attached to is clicked.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.view.View;

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

public final class ActivityDesignClickListener implements View.OnClickListener {
  public final Activity activity;

  public ActivityDesignClickListener(final Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The clicked view is ignored, and every click triggers a restart.
    AndroidDesignHelper.restartActivity(activity);
  }
}
