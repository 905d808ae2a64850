/*
 * Acts on the source picked from the bottom sheet of picture options: a camera capture intent
 * starts the activity's own camera flow, any other intent is started for a result, and the sheet
 * is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class HomePlanSitePictureSourceClickListener implements RecyclerViewClickListener {
  public final HomePlanEntryDetailActivity activity;

  public HomePlanSitePictureSourceClickListener(HomePlanEntryDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRecyclerItemClick(View view, int position, int actionType) {
    // The position indexes pdfIntents directly; the size check only rules out an empty list.
    if (this.activity.pdfIntents.size() > 0) {
      Intent intent = this.activity.pdfIntents.get(position);
      String action = intent.getAction();
      Objects.requireNonNull(action);
      if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
        this.activity.launchCamera(3);
      } else {
        this.activity.startActivityForResult(intent, 4);
      }
      // The sheet is closed only when an entry was handled; with an empty intent list nothing
      // happens, the sheet included.
      BottomSheetDialog dialog = this.activity.bottomSheetDialog;
      if (dialog != null) {
        dialog.cancel();
      }
    }
  }
}
