package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Confirms the removal of one attachment of the value-added service request: the attachment at
 * the position is dropped from both index-aligned lists, the form's list redraws and the delete
 * dialog closes.
 */
public final class DeleteAttachmentConfirmListener implements View.OnClickListener {
    public final ValueAddedServicesActivity activity;
    public final int position;

    public DeleteAttachmentConfirmListener(ValueAddedServicesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (position < activity.attachmentUris.size()) {
            activity.attachmentUris.remove(position);
        }
        if (position < activity.attachmentFileNames.size()) {
            activity.attachmentFileNames.remove(position);
        }
        activity.attachmentsAdapter.notifyDataSetChanged();
        if (activity.deleteDialog != null) {
            activity.deleteDialog.dismiss();
        }
    }
}
