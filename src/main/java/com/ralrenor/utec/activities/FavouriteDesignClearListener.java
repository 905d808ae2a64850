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
    FavouriteDesingElementActivity activity = this.activity;
    // Action 119 clears the selection. An empty selection skips the clear and the refresh; other
    // actions are ignored.
    if (actionType == 119 && activity.selectedItems.size() > 0) {
      activity.selectedItems.clear();
      activity.refreshSelection();
    }
  }
}
