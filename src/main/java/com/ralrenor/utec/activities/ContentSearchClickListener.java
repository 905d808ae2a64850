/*
 * Handles a click on an item in ContentSearchActivity's picker list. A camera-capture intent is
 * replaced by a fresh IMAGE_CAPTURE intent whose output is a FileProvider URI for a new capture
 * file, and it is launched with request code 2. Any other picker intent is launched as is with
 * request code 1. The capture file is stored on the activity in captureFile, and the activity's
 * bottom sheet dialog, if present, is cancelled afterwards.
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

public final class ContentSearchClickListener implements RecyclerViewClickListener {
    public final ContentSearchActivity activity;

    public ContentSearchClickListener(ContentSearchActivity contentSearchActivity) {
        this.activity = contentSearchActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewClickId) {
        // With no picker intents, clicks are ignored. Otherwise adapterPosition must be a valid index into the
        // list.
        if (this.activity.pickerIntents.size() > 0) {
            Intent intent = this.activity.pickerIntents.get(adapterPosition);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // The UtechImage directory sits under internal app files when external storage is
                // not mounted, otherwise under the external storage path, and mkdirs creates it if
                // it is absent.
                String append = !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? this.activity.getFilesDir().getAbsolutePath() + "/UtechImage" : AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                File file = new File(append);
                if (!file.exists()) {
                    file.mkdirs();
                }
                append = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API 30 (R) and later the capture file goes in the external cache directory,
                // so the UtechImage directory is created but not used for it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.activity.captureFile = new File(this.activity.getExternalCacheDir(), append);
                } else {
                    this.activity.captureFile = new File(file, append);
                }
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The capture intent is started only if some activity can handle it; otherwise
                // nothing is launched, but the dialog is still cancelled.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    intent.putExtra("output", FileProvider.getUriForFile(this.activity, new StringBuilder().append(this.activity.getApplicationContext().getPackageName()).append(".fileprovider").toString(), this.activity.captureFile));
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app
                    // read the FileProvider URI.
                    intent.addFlags(1);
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
