/*
 * Handles a tap on an entry in the activity's list of image-source intents. Camera intents go
 * through openCamera with code 3, and any other intent is launched with request code 4. The bottom
 * sheet holding the list is then cancelled.
 */
package com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class GallerySourceClickListener implements RecyclerViewClickListener {
    public final ImageUploadActivity activity;

    public GallerySourceClickListener(ImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // With an empty intent list the tap is ignored; otherwise position indexes appIntents
        // directly.
        if (activity.appIntents.size() > 0) {
            Intent intent = activity.appIntents.get(position);
            String action = intent.getAction();
            // An intent without an action throws NullPointerException here instead of being
            // launched.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.openCamera(3);
            } else {
                activity.startActivityForResult(intent, 4);
            }
            BottomSheetDialog sheetDialog = activity.bottomSheetDialog;
            if (sheetDialog != null) {
                // The sheet is closed with cancel() rather than dismiss(), so any cancel listener
                // set on it also runs.
                sheetDialog.cancel();
            }
        }
    }
}
