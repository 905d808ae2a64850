/*
 * Add-upload button handler that enforces the upload rules before any file picking: no design
 * gallery picks may exist and fewer than two uploads may be held. When the permission check
 * passes, the first use shows an info dialog and records that in shared preferences; later uses
 * open the file picker sheet directly.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

public final class ReferenceImageUploadLimitClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;

    public ReferenceImageUploadLimitClickListener(ReferenceImageActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Gallery picks and manual uploads are exclusive; while any pick exists, the user is asked
        // to delete it first.
        if (activity.designElements.size() == 0) {
            // A null list, or one with two or more entries, blocks any further upload.
            if (activity.uploadModals == null || activity.uploadModals.size() >= 2) {
                com.android.tools.r8.AppHelpers.showReferenceImageToast(activity, R.string.msg_no_upload_more_than_two_file, activity);
            } else {
                HelperDataBundle.Companion companion = HelperDataBundle.Companion;
                // A false result ends the click with no toast and no picker from this handler.
                if (companion.checkPermissions(activity)) {
                    String dialogFirstTime = activity.preferencesHelper.getDialogFirstTime();
                    // Any non-empty stored value means the info dialog was already shown; null or
                    // empty counts as first use.
                    if (dialogFirstTime != null && !dialogFirstTime.equals("")) {
                        activity.showFilePickerSheet();
                    } else {
                        Dialog dialog = new Dialog(activity);
                        dialog.setContentView(R.layout.upload_image_info_dialog);

                        RelativeLayout close = (RelativeLayout)
                                com.android.tools.r8.AppHelpers.showDialogCancelable(0,
                                        com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
                                        dialog, false, R.id.close_relative);
                        Button ok_btn = dialog.findViewById(R.id.ok_button);

                        close.setOnClickListener(new DismissDialogListener(dialog));
                        ok_btn.setOnClickListener(new DismissDialogAndRefreshListener(activity, dialog));

                        dialog.show();

                        // The flag is written right after the dialog is shown, so it appears only
                        // once even if closed without OK; the picker is not opened on this click.
                        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper
                                .getOrCreateInstance(activity.getApplicationContext());
                        preferencesHelper.setDialogFirstTime("click");
                    }
                }
            }
        } else {
            com.android.tools.r8.AppHelpers.showReferenceImageToast(activity, R.string.please_delete_existing_images, activity);
        }
    }
}
