/*
 * Removes one chosen image from the 2D site diagram confirmation screen when the dialog's delete
 * action is clicked. Uploaded draft images whose path matches the URI are flagged as deleted
 * rather than removed. The path and file lists lose the entry at the given position, then the
 * adapter is refreshed, the right arrow updated and the dialog closed.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final Uri uri;
    public final int position;
    public final Dialog dialog;
    public final TwodSiteDiagramConfirmActivity activity;

    public DeleteImageClickListener(final TwodSiteDiagramConfirmActivity activity, final Uri uri, final int position,
                             final Dialog dialog) {
        this.activity = activity;
        this.uri = uri;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        for (SaveDraftImageUpload saveDraftImageUpload : this.activity.uploadedImages) {
            // The comparison ignores case and the loop does not stop at the first hit, so every
            // upload with the same path gets flagged.
            if (saveDraftImageUpload.getPath().equalsIgnoreCase(this.uri.toString())) {
                saveDraftImageUpload.setIsDeleted(1);
            }
        }
        // imagePaths and fileModals are kept index-aligned by removing the same position from
        // both. A position outside either list throws IndexOutOfBoundsException before the dialog
        // closes.
        this.activity.imagePaths.remove(this.position);
        this.activity.fileModals.remove(this.position);
        this.activity.siteDiagramAdapter.notifyDataSetChanged();
        // Example: with 2 paths left the arrow is enabled; with 1 or 0 it is disabled.
        this.activity.setRightArrowEnabled(this.activity.imagePaths.size() > 1);
        this.dialog.dismiss();
    }
}
