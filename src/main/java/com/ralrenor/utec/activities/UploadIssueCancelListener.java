/*
 * When a dialog is cancelled, makes the activity's bottomSheetDialog cancelable again; it acts on
 * that field, not on the dialog argument.
 */
package com.ralrenor.utec.activities;

import android.content.DialogInterface;

public final class UploadIssueCancelListener implements DialogInterface.OnCancelListener {
    public final UploadIssueImagesActivity activity;

    public UploadIssueCancelListener(UploadIssueImagesActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.bottomSheetDialog.setCancelable(true);
    }
}
