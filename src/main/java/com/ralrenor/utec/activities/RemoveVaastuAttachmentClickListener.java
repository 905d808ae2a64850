package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

/**
 * Removes one attachment at the given position from all three parallel lists.
 */
public final class RemoveVaastuAttachmentClickListener implements View.OnClickListener {
    public final VaastuServiceRequestActivity activity;
    public final Dialog dialog;
    public final int position;

    public RemoveVaastuAttachmentClickListener(VaastuServiceRequestActivity vaastuServiceRequestActivity, int i, Dialog dialog) {
        this.activity = vaastuServiceRequestActivity;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        VaastuServiceRequestActivity vaastuServiceRequestActivity = this.activity;
        int i = this.position;
        Dialog dialog = this.dialog;
        // All three lists must be removed at the same index to stay aligned; an out-of-range
        // position throws.
        vaastuServiceRequestActivity.attachments.remove(i);
        vaastuServiceRequestActivity.attachmentNames.remove(i);
        vaastuServiceRequestActivity.attachmentUris.remove(i);
        vaastuServiceRequestActivity.attachmentsAdapter.notifyDataSetChanged();
        dialog.dismiss();
        // Runs after removal, so the view reflects the new count.
        vaastuServiceRequestActivity.updateAttachmentsView();
    }
}
