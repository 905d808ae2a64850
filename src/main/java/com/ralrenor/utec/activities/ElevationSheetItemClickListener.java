/*
 * Handles a tap in the picker bottom sheet of ExperienceThreedElevationActivity. An intent with
 * the image-capture action launches the camera through the activity; any other intent is started
 * for a result. The sheet is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ElevationSheetItemClickListener implements RecyclerViewClickListener {
    public final ExperienceThreedElevationActivity activity;

    public ElevationSheetItemClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int item) {
        // Taps are ignored while pickerIntents is empty; otherwise position must be in range.
        if (activity.pickerIntents.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);

            String action = intent.getAction();
            // An intent with no action throws a NullPointerException here instead of being
            // started.
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                activity.launchCamera(3);
            } else {
                activity.startActivityForResult(intent, 4);
            }
            if (null != activity.bottomSheetDialog) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }
}
