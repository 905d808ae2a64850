/*
 * Handles taps on the report-problem list of chooser intents. A camera-capture entry prepares a
 * timestamped JPEG file and launches the camera with request code 2, giving it that file's
 * provider URI as output. Any other entry is launched as it is, with request code 1. In both cases
 * the bottom sheet is cancelled afterwards if it exists.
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

public final class ReportProblemImageClickListener  implements RecyclerViewClickListener {

    public final ReportProblemActivity activity;

    public ReportProblemImageClickListener(ReportProblemActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int tag) {
        // An empty intent list ignores the tap; otherwise the position must index into the list.
        if (activity.allSelectedIntents.size() > 0) {
            Intent intent = activity.allSelectedIntents.get(position);
            if (AppHelpers.isIntentAction(intent, MediaStore.ACTION_IMAGE_CAPTURE)) {
                String directory;
                final String imageFileName;
                final File folder;
                // The image folder sits under external storage when it is mounted, and under the
                // app's internal files directory otherwise.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    directory = AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage");
                } else {
                    directory = activity.getFilesDir().getAbsolutePath() + "/UtechImage";
                }
                folder = new File(directory);

                if (!folder.exists())
                    folder.mkdirs();

                // The file name is "image_name" followed by a time value from the helper and
                // ".jpg".
                imageFileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");


                // On API level R and above, the file goes in the external cache directory instead,
                // so the folder built above is used only on older versions.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    activity.fileCamera = new File(activity.getExternalCacheDir(), imageFileName);
                } else {
                    activity.fileCamera = new File(folder, imageFileName);
                }

                Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app can handle the capture intent, nothing is launched, but the bottom
                // sheet is still cancelled.
                if (imageIntent.resolveActivity(activity.getPackageManager()) != null) {
                    // The provider URI for fileCamera is added as EXTRA_OUTPUT so the camera
                    // writes to that file; the File itself is kept on the activity.
                    AppHelpers.putFileProviderUri(activity.getApplicationContext(), "com.ralrenor.utec.provider",
                            activity.fileCamera, imageIntent, MediaStore.EXTRA_OUTPUT, 1);
                    activity.startActivityForResult(imageIntent, 2);
                }

            } else {
                activity.startActivityForResult(intent, 1);
            }
            if (activity.bottomSheet != null)
                activity.bottomSheet.cancel();
        }
    }
}
