/*
 * Handles taps in the rough sketch share sheet, where the tapped position picks an intent from the
 * fragment's shareIntents. A camera capture intent is routed to the fragment's openCamera, and any
 * other intent is started for a result with request code 1. The bottom sheet is then cancelled if
 * it exists.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class RoughSketchSheetItemClickListener implements RecyclerViewClickListener {
    public final RoughSketchFragment roughSketchFragment;

    public RoughSketchSheetItemClickListener(RoughSketchFragment roughSketchFragment) {
        this.roughSketchFragment = roughSketchFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int from) {
        // With an empty intent list the tap does nothing and the sheet stays open.
        if (roughSketchFragment.shareIntents.size() > 0) {
            Intent i = roughSketchFragment.shareIntents.get(position);
            // The action is compared case-insensitively against MediaStore.ACTION_IMAGE_CAPTURE.
            if (i.getAction().equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                roughSketchFragment.openCamera();
            } else {
                roughSketchFragment.startActivityForResult(i, 1);
            }
            if (roughSketchFragment.bottomSheetDialog != null) {
                roughSketchFragment.bottomSheetDialog.cancel();
            }
        }
    }
}
