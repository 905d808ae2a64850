/*
 * Tells the image holder's adapter that its whole data set changed, causing all visible rows to
 * rebind.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageNotifyRunnable implements Runnable {
    public final ImageViewHolder holder;

    public ImageNotifyRunnable(ImageViewHolder imageViewHolder) {
        this.holder = imageViewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        adapter.notifyDataSetChanged();
    }
}
