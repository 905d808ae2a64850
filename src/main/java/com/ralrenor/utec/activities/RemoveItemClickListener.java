/*
 * Removes one uploaded file, chosen by list position, from UploadPlanActivityForDetailedEstimate,
 * then closes the given dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int position;
    public final Dialog dialog;

    public RemoveItemClickListener(UploadPlanActivityForDetailedEstimate uploadPlanActivityForDetailedEstimate, int i, Dialog dialog) {
        this.activity = uploadPlanActivityForDetailedEstimate;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // imageList is matched by upload URL, removing the first equal entry, so the URL must be
        // read before uploadedFiles loses that position. uploadedFiles and imagePaths must share
        // positions for the next two removals.
        this.activity.imageList.remove(this.activity.uploadedFiles.get(this.position).getUploadURL());
        this.activity.uploadedFiles.remove(this.position);
        this.activity.imagePaths.remove(this.position);
        this.activity.uploadedFilesAdapter.notifyDataSetChanged();
        // Dismissal is posted to the activity's handler, so it runs after this click callback
        // returns.
        this.activity.handler.post(this.dialog::dismiss);
    }
}
