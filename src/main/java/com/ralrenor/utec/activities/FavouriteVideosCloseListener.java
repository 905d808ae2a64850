/*
 * Closes the favourite videos screen when the attached view is clicked, by finishing the activity
 * the listener was built with.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FavouriteVideosCloseListener implements View.OnClickListener {
  public final FavouriteVideosActivity activity;

  public FavouriteVideosCloseListener(FavouriteVideosActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    activity.finish();
  }
}
