/*
 * Handles a tap on one row of the image-source bottom sheet. The tapped row's intent is looked up
 * in the activity's pickerIntents by adapter position. A camera intent checks the camera
 * permission, creates a target jpg file and launches the camera with a FileProvider URI. Any other
 * intent is launched as it is. The sheet is then cancelled.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class ImagePickerItemClickListener implements RecyclerViewClickListener {
    public final VaastuServiceRequestActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewClickId) {
        // An empty intent list does nothing, and the sheet also stays open.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(adapterPosition);
            // Camera rows are recognised by the image-capture action, because the camera needs an
            // output file that the other rows do not.
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                if (HelperDataBundle.Companion.checkCameraPermission(this.activity)) {
                    // The directory is under external storage only while it reports mounted,
                    // otherwise under the app's internal files directory.
                    String directoryPath = "mounted".equals(Environment.getExternalStorageState())
                            ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage")
                            : this.activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                    File directory = new File(directoryPath);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // The file name is built from the image_name prefix plus a time-based part and
                    // the .jpg suffix, so each capture gets its own name.
                    String fileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                    // On Android 11 and above the file goes into the external cache directory, and
                    // the directory created above is not used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        this.activity.capturedImageFile = new File(this.activity.getExternalCacheDir(), fileName);
                    } else {
                        this.activity.capturedImageFile = new File(directory, fileName);
                    }
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // When no camera app can handle the intent, nothing is launched, but the sheet
                    // is still cancelled below.
                    if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                        // FileProvider.getUriForFile throws IllegalArgumentException unless the
                        // authority matches a declared provider whose paths cover this file.
                        captureIntent.putExtra("output",
                                FileProvider.getUriForFile(this.activity,
                                this.activity.getApplicationContext().getPackageName() + ".fileprovider",
                                this.activity.capturedImageFile));
                        // FLAG_GRANT_READ_URI_PERMISSION
                        captureIntent.addFlags(1);
                        // Request code 2 marks a camera capture whose image is written to
                        // capturedImageFile, which is set on the activity before launch.
                        this.activity.startActivityForResult(captureIntent, 2);
                    }
                }
            } else {
                // Gallery and other picker intents use request code 1, so the result handler can
                // tell them apart from camera captures.
                this.activity.startActivityForResult(intent, 1);
            }
            // The sheet is cancelled whether the launch happened or not, for example when the
            // camera permission is missing.
            BottomSheetDialog dialog = this.activity.bottomSheetDialog;
            if (dialog != null) {
                dialog.cancel();
            }
        }
    }

    public ImagePickerItemClickListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }
}
