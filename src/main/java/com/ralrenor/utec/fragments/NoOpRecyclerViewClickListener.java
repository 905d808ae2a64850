/*
 * Supplies one shared listener instance for recycler clicks that should do nothing; its handler
 * changes no view, position or fragment state.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerViewClickListener implements RecyclerViewClickListener {
  public static final NoOpRecyclerViewClickListener INSTANCE = new NoOpRecyclerViewClickListener();

  @Override
  public final void onRecyclerItemClick(final View view, final int position, final int id) {
    final int DEFAULT_INDEX = ModifyEstimateFragment.DEFAULT_INDEX;
  }
}
