/*
 * A Runnable that redraws the image holder in a fixed order: it notifies the adapter of a full
 * data change, recomputes the grid layout, and then runs the pending-upload check.
 */
package com.ralrenor.utec.activities.mandatory.components;

public final class ImageAdapterRefreshRunnable implements Runnable {
    public final ImageViewHolder holder;

    public ImageAdapterRefreshRunnable(ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkPendingUploads();
    }
}
