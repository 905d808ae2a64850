/*
 * Handles a tap on a picker entry. The intent at the tapped position either launches the camera or
 * is started for a result, and the bottom sheet holding the picker is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ExperiencePickerItemClickListener implements RecyclerViewClickListener {
    public final ExperienceThreedElevationActivity activity;

    public ExperiencePickerItemClickListener(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View anchorView, int position, int action) {
        // An empty pickerIntents list makes the tap do nothing, including leaving the sheet open.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(position);
            // 5: camera capture request code, 6: picker result request code
            if (Objects.requireNonNull(intent.getAction()).equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                this.activity.launchCamera(5);
            } else {
                this.activity.startActivityForResult(intent, 6);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
