/*
 * Refreshes the model holder's list: it notifies the adapter of a full data change, recomputes the
 * grid layout and then rechecks pending uploads.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ModelAdapterRefreshRunnable implements Runnable {
    public final ModelViewHolder holder;

    public ModelAdapterRefreshRunnable(ModelViewHolder modelViewHolder) {
        this.holder = modelViewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        adapter.notifyDataSetChanged();
        holder.updateGridLayout();
        holder.checkPendingUploads();
    }
}
