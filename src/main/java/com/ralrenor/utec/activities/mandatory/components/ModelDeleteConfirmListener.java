/*
 * Acts as the confirm action for deleting an uploaded model entry. It removes the item at position
 * from each list the holder keeps in parallel, refreshes the adapter, the grid and the
 * pending-upload check, and then closes the dialog.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

public final class ModelDeleteConfirmListener implements View.OnClickListener {
    public final ModelViewHolder holder;
    public final int position;
    public final Dialog dialog;

    public ModelDeleteConfirmListener(ModelViewHolder holder, int position, Dialog dialog) {
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Any exception from this removal is swallowed, so an out-of-range position here changes
        // nothing.
        if (holder.projectImages.size() > 0) {
            try {
                holder.projectImages.remove(position);
            } catch (Exception ignored) {
            }
        }

        // This list and the static one below can be shorter than the others. Example: with size 2,
        // position 2 is skipped.
        if (holder.profileRequests.size() > position) {
            holder.profileRequests.remove(position);
        }

        if (ModelViewHolder.convertedDocsS3DataUpload.size() > position) {
            ModelViewHolder.convertedDocsS3DataUpload.remove(position);
        }

        if (holder.names.size() > 0) {
            holder.names.remove(position);
        }

        // Removed without a size check, so position must be valid for uploadModals.
        holder.uploadModals.remove(position);

        // The refresh runs only after every list has been trimmed, and the dialog closes last.
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkPendingUploads();

        dialog.dismiss();
    }
}
