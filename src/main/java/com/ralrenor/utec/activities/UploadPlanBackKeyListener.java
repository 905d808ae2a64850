/*
 * Handles key events on the upload plan dialog. The back key finishes the activity and dismisses
 * imageDialog.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class UploadPlanBackKeyListener implements DialogInterface.OnKeyListener {
  public final UploadPlanActivityForDetailedEstimate activity;

  public UploadPlanBackKeyListener(UploadPlanActivityForDetailedEstimate activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    // 4 is the back key
    if (keyCode == 4) {
      this.activity.finish();
      this.activity.imageDialog.dismiss();
    }
    // Returning true consumes every key event, back included, so the dialog's own key handling
    // never runs.
    return true;
  }
}
