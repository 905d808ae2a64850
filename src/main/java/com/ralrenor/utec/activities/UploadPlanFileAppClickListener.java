/*
 * Handles a tap on a file-app entry in the plan upload bottom sheet, where the tapped position
 * picks an intent from activity.intentList. A camera-capture entry is swapped for a new capture
 * intent that writes to a timestamped JPEG kept in activity.cameraImageFile, and it is started
 * with request code 2. Any other intent is started unchanged with request code 1. The activity's
 * bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class UploadPlanFileAppClickListener implements RecyclerViewClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanFileAppClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivity) {
        this.activity = uploadPlanActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        // With no picker intents, clicks are ignored. Otherwise position must be a valid index into the
        // list.
        if (this.activity.intentList.size() > 0) {
            Intent intent = this.activity.intentList.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // The UtechImage folder is on external storage when it is mounted and under the
                // app's internal files directory otherwise, and it is created if missing.
                String append = !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? this.activity.getFilesDir().getAbsolutePath() + "/UtechImage" : AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                File imageDir = new File(append);
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                // The append variable is reused for the file name, built from "image_name", a time
                // value and ".jpg".
                append = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // From API 30 the photo goes into the external cache directory, so the folder made
                // above holds it only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.cameraImageFile = new File(this.activity.getExternalCacheDir(), append);
                } else {
                    this.activity.cameraImageFile = new File(imageDir, append);
                }
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // When no camera app resolves the intent, nothing is launched, but cameraImageFile
                // has already been set and the sheet is still cancelled.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The authority "com.ralrenor.utec.provider" must match a FileProvider
                    // declared for this app.
                    AppHelpers.putFileProviderUri(this.activity.getApplicationContext(), "com.ralrenor.utec.provider", this.activity.cameraImageFile, intent, "output", 1);
                    this.activity.startActivityForResult(intent, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
