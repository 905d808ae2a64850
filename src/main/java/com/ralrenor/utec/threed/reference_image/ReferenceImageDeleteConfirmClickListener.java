/*
 * Confirm action that deletes one uploaded reference image at the position captured when the
 * dialog was built, updates the upload list and add button, then closes the dialog.
 */
package com.ralrenor.utec.threed.reference_image;

import android.app.Dialog;
import android.view.View;

public final class ReferenceImageDeleteConfirmClickListener implements View.OnClickListener {

    public final ReferenceImageActivity3D activity;
    public final int position;
    public final Dialog dialog;

    public ReferenceImageDeleteConfirmClickListener(ReferenceImageActivity3D activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The modal's id goes to pendingIds through the helper before removal, because the modal
        // is gone after the next line; the save handler submits whenever pendingIds is non-empty.
        com.android.tools.r8.AppHelpers.addUploadFileId(activity.uploadModals.get(position), activity.pendingIds);
        activity.uploadModals.remove(position);
        activity.uploadAdapter.notifyItemRemoved(position);
        activity.refreshUploadAdapter();
        // The add button reappears below two uploads, the same limit the upload-limit handler
        // enforces.
        activity.binding.ivAddUploadmanually.setVisibility(activity.uploadModals.size() < 2 ? View.VISIBLE : View.GONE);
        dialog.dismiss();
    }
}
