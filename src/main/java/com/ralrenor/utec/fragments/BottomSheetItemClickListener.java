/*
 * Handles a tap on a share-picker row by running the intent at the same position in the fragment's
 * shareIntents list, then closing the bottom sheet.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

/**
 * Click listener for picker options
 *
 */
public final class BottomSheetItemClickListener implements RecyclerViewClickListener {
  public final SiteDiagramFragment fragment;

  public BottomSheetItemClickListener(final SiteDiagramFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRecyclerItemClick(final View view, final int position,
      final int resId) {
    if (this.fragment.shareIntents.size() > 0) {
      final Intent intent = this.fragment.shareIntents.get(position);
      // A camera-capture intent goes through the fragment's launchCamera instead of being started
      // directly; requireNonNull throws if an intent in the list has no action.
      if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase(
          MediaStore.ACTION_IMAGE_CAPTURE)) {
        this.fragment.launchCamera();
      } else {
        this.fragment.startActivityForResult(intent, 1);

      }
      if ((this.fragment.bottomSheetDialog) != null) {
        this.fragment.bottomSheetDialog.cancel();
      }
    }
  }
}
