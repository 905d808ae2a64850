/*
 * Removes one uploaded file entry at a fixed position when its dialog button is clicked, then
 * refreshes the adapter and closes the dialog.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

public final class RemoveUploadedFileEntryClickListener implements View.OnClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;
    public final int position;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is captured when the listener is built, so if the list shrinks before the
        // click it may point at another entry or past the end.
        this.activity.uploadedFiles.remove(this.position);
        this.activity.uploadedFilesAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
    }

    public RemoveUploadedFileEntryClickListener(UploadPlanActivityForDetailedEstimate activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }
}
