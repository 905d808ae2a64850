/*
 * Removes one Vaastu attachment when its dialog button is clicked, deleting the same index from
 * the three parallel attachment lists, refreshing the adapter, closing the dialog and updating the
 * attachments view.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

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
        // All three lists must stay the same length and order, since each is indexed by this one
        // position.
        this.activity.attachments.remove(this.position);
        this.activity.attachmentNames.remove(this.position);
        this.activity.attachmentUris.remove(this.position);
        this.activity.attachmentsAdapter.notifyDataSetChanged();
        this.dialog.dismiss();
        this.activity.updateAttachmentsView();
    }
}
