/*
 * Refreshes the model holder's list by notifying the adapter of a full change, updating the grid
 * layout and then checking pending uploads, in that order.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ModelDataRefreshRunnable implements Runnable {
    public final ModelViewHolder holder;

    public ModelDataRefreshRunnable(ModelViewHolder modelViewHolder) {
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
