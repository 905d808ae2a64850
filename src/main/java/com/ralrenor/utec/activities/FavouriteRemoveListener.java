/*
 * Drops an item from the favourites list when a row reports a removal, then either refreshes the
 * adapter or switches the screen to its empty state.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class FavouriteRemoveListener implements RecyclerViewClickListener {
  public final FavouriteDesignLibraryActivity activity;

  public FavouriteRemoveListener(FavouriteDesignLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRecyclerItemClick(final View anchorView, final int position, final int action) {
    // 119: the item at this position was removed from the favourites
    if (action == 119) {
      this.activity.items.remove(position);
      // When the last item goes, the adapter is not notified and updateEmptyState(TRUE) is called
      // instead. Any action other than 119 is ignored.
      if (this.activity.items.size() > 0) {
        this.activity.adapter.notifyDataSetChanged();
      } else {
        this.activity.updateEmptyState(Boolean.TRUE);
      }
    }
  }
}
