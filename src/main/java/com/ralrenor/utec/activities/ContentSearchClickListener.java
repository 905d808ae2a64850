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
    public final void onRecyclerItemClick(View view, int i, int i2) {
        ContentSearchActivity contentSearchActivity = this.activity;
        // With no picker intents, clicks are ignored. Otherwise i must be a valid index into the
        // list.
        if (contentSearchActivity.pickerIntents.size() > 0) {
            Intent intent = contentSearchActivity.pickerIntents.get(i);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // Falls back to the app's internal files directory when external storage is not
                // mounted.
                String append = !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? contentSearchActivity.getFilesDir().getAbsolutePath() + "/UtechImage" : AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                File file = new File(append);
                if (!file.exists()) {
                    file.mkdirs();
                }
                append = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API 30 and above the photo is written to the external cache directory. The
                // folder above is created either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    contentSearchActivity.captureFile = new File(contentSearchActivity.getExternalCacheDir(), append);
                } else {
                    contentSearchActivity.captureFile = new File(file, append);
                }
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
                if (intent.resolveActivity(contentSearchActivity.getPackageManager()) != null) {
                    // The authority must match a FileProvider declared as the package name plus
                    // ".fileprovider". Flag 1 grants the camera app read access to the URI.
                    intent.putExtra("output", FileProvider.getUriForFile(contentSearchActivity, new StringBuilder().append(contentSearchActivity.getApplicationContext().getPackageName()).append(".fileprovider").toString(), contentSearchActivity.captureFile));
                    intent.addFlags(1);
                    // Request code 2 marks a camera capture, and 1 marks any other picker.
                    contentSearchActivity.startActivityForResult(intent, 2);
                }
            } else {
                contentSearchActivity.startActivityForResult(intent, 1);
            }
            // The picker sheet is closed whether or not a camera app was found.
            BottomSheetDialog bottomSheetDialog = contentSearchActivity.bottomSheetDialog;
            if (bottomSheetDialog != null) {
                bottomSheetDialog.cancel();
            }
        }
    }
}
