/*
 * Moves from the visualization detail dialog to the finalise design screen. It dismisses the
 * dialog, starts VRFinaliseDesignActivity, then finishes the current activity so that back does
 * not return to it.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class VisualizationDialogContinueListener implements View.OnClickListener {
  public final VisualizationDetailActivityNew activity;

  public final Dialog dialog;

  public VisualizationDialogContinueListener(VisualizationDetailActivityNew activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Activity activity = this.activity;
    this.dialog.dismiss();
    activity.startActivity(new Intent(activity, VRFinaliseDesignActivity.class));
    activity.finish();
  }
}
