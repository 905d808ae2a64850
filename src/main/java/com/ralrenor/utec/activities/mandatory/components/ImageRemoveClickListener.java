/*
 * Removes the image at one position from every list the image holder keeps side by side. It then
 * refreshes the adapter and grid, rechecks pending uploads and closes the dialog. Each list has
 * its own size guard, so lists of different lengths are handled separately.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final ImageViewHolder holder;
    public final int position;
    public final Dialog dialog;

    public ImageRemoveClickListener(ImageViewHolder imageViewHolder, int i, Dialog dialog) {
        this.holder = imageViewHolder;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any failure to remove from projectImages is swallowed, so the remaining lists are still
        // updated.
        if (holder.projectImages.size() > 0) {
            try {
                holder.projectImages.remove(position);
            } catch (Exception e) {
                // ignored
            }
        }
        // These two lists are only shortened when they hold an entry at this index; for example,
        // position 2 in a list of size 2 is skipped.
        if (holder.profileRequests.size() > position) {
            holder.profileRequests.remove(position);
        }
        if (ImageViewHolder.Companion.getConvertedImageUpload().size() > position) {
            ImageViewHolder.Companion.getConvertedImageUpload().remove(position);
        }
        if (holder.names.size() > 0) {
            holder.names.remove(position);
        }
        // uploadModals is what the adapter shows, so it is updated before notifyDataSetChanged
        // runs.
        holder.uploadModals.remove(position);
        RecyclerView.Adapter adapter = holder.adapter;
        adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkPendingUploads();
        // The dialog closes only after all lists and the grid have been refreshed.
        dialog.dismiss();
    }
}
