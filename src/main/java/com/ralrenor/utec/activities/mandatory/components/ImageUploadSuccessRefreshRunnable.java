/*
 * When run, the image holder's adapter is notified first, then the grid layout is updated, and
 * last its pending uploads are rechecked. A null adapter on the holder makes run throw a
 * NullPointerException.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Refreshes images, then updates upload state and validation.
 */
public final class ImageUploadSuccessRefreshRunnable implements Runnable {
    public final ImageViewHolder holder;

    public ImageUploadSuccessRefreshRunnable(ImageViewHolder imageViewHolder) {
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
