/*
 * Runs the picker option tapped in ExperienceThreedElevationActivity's bottom sheet, then cancels
 * the sheet. A camera-capture intent goes through the activity's launchCamera with 2, and any
 * other intent is started for result with request code 1.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ExperienceSheetClickListener implements RecyclerViewClickListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperienceSheetClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View params, int index, int type) {
        if (activity.pickerIntents.size() > 0) {
            // index must fall within pickerIntents; an intent with a null action makes
            // requireNonNull throw NullPointerException.
            Intent intent = activity.pickerIntents.get(index);
            String action = intent.getAction();
            Objects.requireNonNull(action);
            if (action.equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera(2);
            } else {
                activity.startActivityForResult(intent, 1);
            }
            // The sheet is cancelled only when a picker intent was run.
            BottomSheetDialog dialog = activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }
}
