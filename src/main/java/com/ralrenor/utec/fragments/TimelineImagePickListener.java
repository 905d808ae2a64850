/*
 * Handles a tap in TimelineFragment's image picker list. A non-camera intent is launched as it is
 * with request code 1. A camera intent is replaced by a fresh capture intent that writes to a new
 * file kept in fragment.cameraImageFile, and that intent is launched with request code 2.
 * Afterwards the picker dialog is cancelled, except when the list is empty or the permission check
 * returns early.
 */
package com.ralrenor.utec.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

/**
 * Launches the picker intent for the tapped row; the camera option asks for the camera permission
 * and gets a prepared output file first.
 */
public final class TimelineImagePickListener implements RecyclerViewClickListener {

    public final TimelineFragment fragment;

    public TimelineImagePickListener(final TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRecyclerItemClick(final View caller, final int position, final int clickType) {
        // An empty intent list makes the tap do nothing, not even close the dialog.
        if(fragment.imagePickerIntents.size() > 0) {
            final Intent intent = fragment.imagePickerIntents.get(position);
            if(com.android.tools.r8.AppHelpers.isIntentAction(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                // The camera waits for its permission: HelperDataBundle asks (prompt 11, as the
                // site diagrams do) and TimelineFragment comes back here once it is granted.
                if (!HelperDataBundle.Companion.checkCameraPermission(fragment.context)) {
                    return;
                }
                final String path;
                // The folder goes on external storage when it is mounted and under the app's
                // internal files directory otherwise; mkdirs below creates it if needed, and its
                // result is not checked.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    path = com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    path = fragment.context.getFilesDir().getAbsolutePath() + "/UtechImage";
                }

                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }

                final String imageFileName = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("image_name"), ".jpg");

                // On API 30 (Android 11) and above the file goes in the external cache directory
                // instead, so the folder prepared above is not used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fragment.cameraImageFile = new File(fragment.context.getExternalCacheDir(), imageFileName);
                } else {
                    fragment.cameraImageFile = new File(file, imageFileName);
                }

                final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // When no app handles image capture, no activity starts, but the dialog is still
                // cancelled below.
                if (cameraIntent.resolveActivity(fragment.context.getPackageManager()) != null) {
                    // The file is passed as a FileProvider content URI under the app's authority,
                    // with read permission granted on the intent.
                    com.android.tools.r8.AppHelpers.putFileProviderUri(fragment.context.getApplicationContext(), "com.ralrenor.utec.fileprovider", fragment.cameraImageFile, cameraIntent, MediaStore.EXTRA_OUTPUT, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    fragment.startActivityForResult(cameraIntent, 2);
                }
            } else {
                fragment.startActivityForResult(intent, 1);
            }

            if (fragment.imagePickerDialog != null) {
                fragment.imagePickerDialog.cancel();
            }
        }
    }
}
