/*
 * Click handler for a dialog shown by UploadIssueImagesActivity. It dismisses the dialog, then
 * starts MainActivity from the application context.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class DialogHomeClickListener implements View.OnClickListener {
    public final UploadIssueImagesActivity activity;
    public final Dialog dialog;

    public DialogHomeClickListener(UploadIssueImagesActivity uploadIssueImagesActivity, Dialog cropDoneDialog) {
        this.activity = uploadIssueImagesActivity;
        this.dialog = cropDoneDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The upload activity itself is not finished here.
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), (Class<?>) MainActivity.class));
    }
}
