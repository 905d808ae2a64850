/*
 * Refreshes an image holder when run: its adapter is notified, its grid layout is updated, then
 * its pending uploads are rechecked. The holder's adapter must not be null, or run throws a
 * NullPointerException.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Image list refresh followed by upload state and validation updates.
 */
public final class ImageUploadFailedRefreshRunnable implements Runnable {
    public final ImageViewHolder holder;

    public ImageUploadFailedRefreshRunnable(ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkPendingUploads();
    }
}
