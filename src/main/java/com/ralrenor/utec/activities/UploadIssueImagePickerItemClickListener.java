/*
 * Handles a tap in the image source sheet of the issue upload screen, where the tapped position
 * picks an intent from activity.shareIntents. A camera-capture entry is replaced by a fresh
 * capture intent whose output is a newly named JPEG kept in activity.cameraImageFile. That intent
 * is shared through the "com.ralrenor.utec.fileprovider" authority and started with request code
 * 2. Other intents are started unchanged with request code 1, and the bottom sheet is cancelled
 * afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class UploadIssueImagePickerItemClickListener implements RecyclerViewClickListener {
    public final UploadIssueImagesActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewId) {
        // A null or empty shareIntents list makes the tap a no-op, leaving the sheet open.
        if (activity.shareIntents != null && activity.shareIntents.size() > 0) {
            Intent intent = activity.shareIntents.get(position);
            if (intent.getAction().equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                String rootFolder;
                // The UtechImage folder is on external storage when it is mounted and under the
                // app's internal files directory otherwise, and it is created if missing.
                String state = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(state)) {
                    rootFolder = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    rootFolder = activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                }
                File file = new File(rootFolder);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String imageFileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API 30 and later the photo goes into the external cache directory, so the
                // folder created above holds it only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    activity.cameraImageFile = new File(activity.getExternalCacheDir(), imageFileName);
                } else {
                    activity.cameraImageFile = new File(file, imageFileName);
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app resolves the capture intent, nothing is launched, but cameraImageFile
                // has already been replaced and the sheet is still cancelled.
                if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                    AppHelpers.putFileProviderUri(activity.getApplicationContext(), "com.ralrenor.utec.fileprovider",
                            activity.cameraImageFile, cameraIntent, MediaStore.EXTRA_OUTPUT, 1);
                    activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                activity.startActivityForResult(intent, 1);
            }
            // Dismiss the picker dialog
            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }

    public UploadIssueImagePickerItemClickListener(UploadIssueImagesActivity activity) {
        this.activity = activity;
    }
}
