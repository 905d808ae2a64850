/*
 * Starts the activity picked from TrackerFragment's intents list. A camera-capture intent is
 * replaced by a fresh one that writes to a new timestamped .jpg file, whose File is kept in the
 * fragment's capturedImageFile. That fresh intent is started with request code 2. Any other intent
 * is started unchanged with request code 1. The fragment's dialog is then hidden.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class TrackerItemClickListener implements RecyclerViewClickListener {
    public final TrackerFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        File appExternalFolder;
        // With an empty intents list the tap is ignored. Otherwise, position must index that list.
        if (!this.fragment.intents.isEmpty()) {
            Intent intent = this.fragment.intents.get(position);
            if (com.android.tools.r8.AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // When external storage is mounted, the folder is the external storage path plus
                // /UtechImage. Otherwise it is the app's internal files directory plus
                // /UtechImage. The folder is created if missing.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    appExternalFolder = new File(com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage"));
                } else {
                    appExternalFolder = new File(this.fragment.context.getFilesDir().getAbsolutePath() + "/UtechImage");
                }
                if (!appExternalFolder.exists()) {
                    appExternalFolder.mkdirs();
                }
                String imageFileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API level R and later, the file goes in the external cache directory, so the
                // folder prepared above is used only on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.fragment.capturedImageFile = new File(this.fragment.context.getExternalCacheDir(), imageFileName);
                } else {
                    this.fragment.capturedImageFile = new File(appExternalFolder, imageFileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // If no activity resolves the capture intent, nothing is launched.
                // capturedImageFile has still been replaced, and the dialog is still hidden below.
                if (captureIntent.resolveActivity(this.fragment.context.getPackageManager()) != null) {
                    // The content URI authority is the application package name plus
                    // ".fileprovider", and it must match a provider the app declares.
                    com.android.tools.r8.AppHelpers.putFileProviderUri(this.fragment.context, this.fragment.context.getApplicationContext().getPackageName() + ".fileprovider", this.fragment.capturedImageFile, captureIntent, "output", 1);
                    this.fragment.startActivityForResult(captureIntent, 2);
                }
            } else {
                this.fragment.startActivityForResult(intent, 1);
            }
            // The dialog is hidden, not dismissed, after every handled tap.
            Dialog dialog = this.fragment.dialog;
            if (dialog != null) {
                dialog.hide();
            }
        }
    }

    public TrackerItemClickListener(TrackerFragment fragment) {
        this.fragment = fragment;
    }
}
