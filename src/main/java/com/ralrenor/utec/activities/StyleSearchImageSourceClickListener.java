/*
 * Handles a tap on one of the image sources listed in a bottom sheet. The camera entry creates a
 * JPEG file, stores it in the activity's captureFile and launches capture with request code 2. Any
 * other entry starts its stored intent with request code 1. The sheet is cancelled afterwards in
 * both cases.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class StyleSearchImageSourceClickListener implements RecyclerViewClickListener {
    public final StyleSearchImageActivity activity;

    public StyleSearchImageSourceClickListener(StyleSearchImageActivity styleSearchImageActivity) {
        this.activity = styleSearchImageActivity;
    }

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int viewType) {
        // With an empty intent list the tap does nothing. Otherwise position indexes imageIntents
        // directly and must be below its size.
        if (this.activity.imageIntents.size() > 0) {
            Intent intent = this.activity.imageIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // When external storage is mounted, the folder is under the external storage path;
                // otherwise it is under the app's files dir. Both paths end in /UtechImage.
                String dirPath = "mounted".equals(Environment.getExternalStorageState()) ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") : this.activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                File imageDir = new File(dirPath);
                // Creates the folder and any missing parents on first use.
                if (!imageDir.exists()) {
                    imageDir.mkdirs();
                }
                String fileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API 30 (R) and later the file goes in the external cache dir, so the folder
                // made above is used only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.captureFile = new File(this.activity.getExternalCacheDir(), fileName);
                } else {
                    this.activity.captureFile = new File(imageDir, fileName);
                }
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no app can handle capture, nothing is launched, but the sheet is still
                // cancelled below.
                if (cameraIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The file is shared as a content URI through the package's .fileprovider
                    // authority under the output extra. Flag 1 is FLAG_GRANT_READ_URI_PERMISSION.
                    cameraIntent.putExtra("output", FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".fileprovider", this.activity.captureFile));
                    cameraIntent.addFlags(1);
                    this.activity.startActivityForResult(cameraIntent, 2);
                }
            } else {
                // Any other stored intent is started unchanged with request code 1.
                this.activity.startActivityForResult(intent, 1);
            }
            // Cancelled after either branch, including when the camera could not be launched.
            BottomSheetDialog bottomSheetDialog = this.activity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
