/*
 * Starts the source the user picked from the bottom sheet of share intents in
 * DesignElementDetailActivity. The click position indexes activity.shareIntents. A camera intent
 * is replaced by a new capture intent that writes to activity.tempImageFile through a FileProvider
 * URI and is started with request code 2. Any other intent is started as it is with request code
 * 1, so the activity's result handling can tell the two apart. The bottom sheet is cancelled
 * afterwards.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class DesignElementImageSourceClickListener implements RecyclerViewClickListener {
    public final DesignElementDetailActivity activity;

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        if (this.activity.shareIntents.size() > 0) {
            Intent intent = this.activity.shareIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // Camera capture: the photo is written to a file shared through the FileProvider
                File file = new File("mounted".equals(Environment.getExternalStorageState()) ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage") : this.activity.getFilesDir().getAbsolutePath() + "/UtechImage");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String imageName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // From Android 11 (API 30) the photo goes to the app's external cache directory
                // and the UtechImage folder made above is not used; earlier versions put it in
                // that folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.tempImageFile = new File(this.activity.getExternalCacheDir(), imageName);
                } else {
                    this.activity.tempImageFile = new File(file, imageName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no camera app resolves, nothing is started, though tempImageFile has already
                // been replaced and the sheet is still cancelled.
                if (captureIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    // The authority is the package name plus ".fileprovider" and must match the
                    // provider declared for the app, or getUriForFile throws.
                    Uri photoUri = FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".fileprovider", this.activity.tempImageFile);
                    captureIntent.putExtra("output", photoUri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the camera app use the
                    // URI.
                    captureIntent.addFlags(1);
                    this.activity.startActivityForResult(captureIntent, 2);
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

    public DesignElementImageSourceClickListener(DesignElementDetailActivity designElementDetailActivity) {
        this.activity = designElementDetailActivity;
    }
}
