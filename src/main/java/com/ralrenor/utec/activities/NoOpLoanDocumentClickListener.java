package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Shared stateless instance; every click is ignored.
 */
public final class NoOpLoanDocumentClickListener implements RecyclerViewClickListener {
  public static final NoOpLoanDocumentClickListener INSTANCE = new NoOpLoanDocumentClickListener();

  // Only reads the activity's tag; the click itself is ignored
  @Override
  public final void onRecyclerItemClick(View view, int position, int actionType) {
    String tag = DocumentRequirementLoanActivity.TAG;
  }
}
