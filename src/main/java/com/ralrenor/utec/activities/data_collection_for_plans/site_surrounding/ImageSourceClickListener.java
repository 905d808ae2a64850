/*
 * Handles a tap in the image-source list. It follows the same flow as GallerySourceClickListener
 * but uses its own codes: 2 for the camera and 1 for other intents. Because the codes differ, the
 * results of the two lists arrive under separate codes.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ImageSourceClickListener implements RecyclerViewClickListener {
    public final ImageUploadActivity activity;

    public ImageSourceClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // An empty appIntents list makes the tap do nothing.
        if (activity.appIntents.size() > 0) {
            Intent intent = activity.appIntents.get(position);
            String action = intent.getAction();
            // Fails fast with NullPointerException when the chosen intent carries no action.
            Objects.requireNonNull(action);
            // The camera is opened through the activity; other sources are started directly
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.openCamera(2);
            } else {
                // Request code 1 identifies this launch in the activity's onActivityResult.
                activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog sheetDialog = activity.bottomSheetDialog;
            if (sheetDialog != null) {
                // The sheet is closed with cancel(), so any cancel listener on it also runs.
                sheetDialog.cancel();
            }
        }
    }
}
