/*
 * Handles a tap on one of the image source choices in the detailed estimate screen's bottom sheet.
 * For a camera choice it creates a timestamped JPEG file and a new capture intent whose output is
 * a file provider URI for that file, started with request code 2. Any other choice launches its
 * stored intent with request code 1. In both cases the bottom sheet is then cancelled.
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

public final class ImageSourceClickListener implements RecyclerViewClickListener {
    public final DetailedEstimateActivity activity;

    public ImageSourceClickListener(DetailedEstimateActivity detailedEstimateActivity) {
        this.activity = detailedEstimateActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemType) {
        // An empty intent list means there is nothing to launch; otherwise position is taken as an
        // index into imageIntents.
        if (this.activity.imageIntents.size() > 0) {
            Intent intent = this.activity.imageIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                String absolutePath;
                // A "mounted" external storage state picks a UtechImage folder under external
                // storage; any other state uses the app's internal files directory.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    absolutePath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(this.activity.getFilesDir().getAbsolutePath());
                    stringBuilder.append("/UtechImage");
                    absolutePath = stringBuilder.toString();
                }
                File file = new File(absolutePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String fileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On Android 11 (API 30) and above the photo goes to the external cache directory
                // instead, so the folder created above is used only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.imageFile = new File(this.activity.getExternalCacheDir(), fileName);
                } else {
                    this.activity.imageFile = new File(file, fileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no camera app can handle the intent, nothing is launched, but the bottom
                // sheet is still cancelled below.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    AppHelpers.putFileProviderUri(this.activity.getApplicationContext(), "com.ralrenor.utec.provider", this.activity.imageFile, captureIntent, "output", 1);
                    // Request code 2 marks a camera result; imageFile keeps the path the camera
                    // writes to.
                    this.activity.startActivityForResult(captureIntent, 2);
                }
            } else {
                // Request code 1 marks a result from a non-camera source such as a picker.
                this.activity.startActivityForResult(intent, 1);
            }
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
