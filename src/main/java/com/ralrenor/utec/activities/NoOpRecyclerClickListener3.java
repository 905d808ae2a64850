package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Shared stateless instance; every click is ignored.
 */
public final class NoOpRecyclerClickListener3 implements RecyclerViewClickListener {
  public static final NoOpRecyclerClickListener3 INSTANCE = new NoOpRecyclerClickListener3();

  // Only reads the activity's tag; the click itself is ignored
  @Override
  public final void onRecyclerItemClick(View view, int position, int actionType) {
    String tag = DocumentRequirementLoanActivity.TAG;
  }
}
