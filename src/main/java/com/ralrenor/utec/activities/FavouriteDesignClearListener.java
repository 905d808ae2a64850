package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class FavouriteDesignClearListener implements RecyclerViewClickListener {
  public final FavouriteDesingElementActivity activity;

  public FavouriteDesignClearListener(FavouriteDesingElementActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onRecyclerItemClick(View view, int position, int actionType) {
    // Action 119 clears the held styles and loads them again from the start. An empty list skips
    // the clear and the reload; other actions are ignored.
    if (actionType == 119 && this.activity.styles.size() > 0) {
      this.activity.styles.clear();
      this.activity.loadStyles();
    }
  }
}
