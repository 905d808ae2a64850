/*
 * Runs when an entry is picked from the activity's pickerIntents list. A camera entry gets a new
 * timestamped JPEG file, which is stored in the activity's capturedImageFile field, shared through
 * a file provider and launched with request code 2. Any other entry is started unchanged with
 * request code 1. Either way the picker bottom sheet is cancelled afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

/*
 * Starts the picked attachment source of the value added services screen; for the camera it prepares the output image file.
 */
public final class ImageCaptureItemClickListener implements RecyclerViewClickListener {
    /**
     * Shared with the activity: pickerIntents is read, capturedImageFile is written and
     * pickerBottomSheet is cancelled.
     */
    public final ValueAddedServicesActivity activity;

    public ImageCaptureItemClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int loopCount) {
        // With an empty list the tap does nothing, and the sheet stays open; position must index
        // into pickerIntents.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                String absolutePath;
                // External storage is used only when its state is exactly "mounted"; otherwise the
                // folder goes under the app's internal files directory.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    absolutePath = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    absolutePath = (new StringBuilder()).append(this.activity.getFilesDir().getAbsolutePath()).append("/UtechImage").toString();
                }
                File storageDir = new File(absolutePath);
                // The return value of mkdirs is not checked.
                if (!storageDir.exists()) storageDir.mkdirs();
                String imageName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 30 the image goes to the external cache directory; below that it goes
                // into the UtechImage folder created above.
                if (sdkInt >= 30)
                    this.activity.capturedImageFile = new File(this.activity.getExternalCacheDir(), imageName);
                else if (sdkInt >= 30)
                    this.activity.capturedImageFile = new File(this.activity.getExternalCacheDir(), imageName);
                else
                    this.activity.capturedImageFile = new File(storageDir, imageName);

                Intent iCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File imageFile = this.activity.capturedImageFile;
                // Without an app that handles the capture intent, the camera is not started, but
                // capturedImageFile is still set and the sheet still closes.
                if (iCapture.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The file's URI goes in the "output" extra under the
                    // "com.ralrenor.utec.provider" authority.
                    AppHelpers.putFileProviderUri(this.activity.getApplicationContext(), "com.ralrenor.utec.provider", imageFile, iCapture, "output", 1);
                    this.activity.startActivityForResult(iCapture, 2);
                }
            } else {
                this.activity.startActivityForResult(intent, 1);
            }

            BottomSheetDialog bottomSheetDialog = this.activity.pickerBottomSheet;
            // Using cancel rather than dismiss also triggers any cancel listener on the sheet.
            if (bottomSheetDialog != null)
                bottomSheetDialog.cancel();
        }
    }

}
