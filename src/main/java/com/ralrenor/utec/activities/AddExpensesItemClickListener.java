/*
 * Handles a tap on an entry in the add-expenses attachment picker list by taking the intent at
 * that position from the activity's pickerIntents. An image-capture intent is handled specially: a
 * target photoFile is prepared on the activity, and a fresh capture intent carrying a
 * file-provider URI for it is started with request code 2. Any other intent is started as is with
 * request code 1. After either branch, the activity's bottomSheetDialog is hidden.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.io.File;

public final class AddExpensesItemClickListener
        implements RecyclerViewClickListener {
    public final AddExpensesActivity addExpensesActivity;

    public AddExpensesItemClickListener(AddExpensesActivity addExpensesActivity) {
        this.addExpensesActivity = addExpensesActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // An empty pickerIntents makes the tap do nothing, and the dialog is not hidden; otherwise
        // position must lie within the list.
        if (!this.addExpensesActivity.pickerIntents.isEmpty()) {
            Intent intent = this.addExpensesActivity.pickerIntents.get(position);
            if (AppHelpers.isIntentAction(intent, "android.media.action.IMAGE_CAPTURE")) {
                // Uses AppHelpers' external storage path plus "/UtechImage" when the storage state
                // is "mounted", and otherwise the app's internal files directory plus
                // "/UtechImage".
                String directory = "mounted".equals(Environment.getExternalStorageState())
                        ? AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechImage")
                        : this.addExpensesActivity.context.getFilesDir().getAbsolutePath() + "/UtechImage";
                File file = new File(directory);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is built by AppHelpers from the "image_name" prefix and the ".jpg"
                // suffix.
                String fileName = AppHelpers.appendTimeAndString(AppHelpers.createStringBuilderFromString("image_name"), ".jpg");
                // On API 30 and above, photoFile goes in the activity's external cache directory,
                // even though the UtechImage directory was still created above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    this.addExpensesActivity.photoFile = new File(this.addExpensesActivity.getExternalCacheDir(), fileName);
                    AppHelpers.createStringBuilderFromString("Converted Doc").append(this.addExpensesActivity.photoFile).toString();
                } else {
                    this.addExpensesActivity.photoFile = new File(file, fileName);
                }
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The capture is started only if some activity resolves it; otherwise nothing
                // launches, but the dialog is still hidden below.
                if (captureIntent.resolveActivity(this.addExpensesActivity.context.getPackageManager()) != null) {
                    // The authority is the application package name plus ".fileprovider", and the
                    // URI for photoFile is attached under the "output" extra.
                    AppHelpers.putFileProviderUri(this.addExpensesActivity.context, this.addExpensesActivity.context.getApplicationContext().getPackageName() + ".fileprovider", this.addExpensesActivity.photoFile, captureIntent,
                            "output", 1);
                    this.addExpensesActivity.startActivityForResult(captureIntent, 2);
                }
            } else {
                this.addExpensesActivity.startActivityForResult(intent, 1);
            }
            // Hidden rather than dismissed, and only when the activity has created it.
            Dialog pickerDialog = this.addExpensesActivity.bottomSheetDialog;
            if (pickerDialog != null) {
                pickerDialog.hide();
            }
        }
    }
}
