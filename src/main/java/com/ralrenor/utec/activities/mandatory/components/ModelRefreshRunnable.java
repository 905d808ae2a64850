/*
 * Run on the UI thread after a successful model upload; notifies the adapter, updates the grid
 * layout, then checks pending uploads.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ModelRefreshRunnable implements Runnable {
    public final ModelViewHolder holder;

    public ModelRefreshRunnable(ModelViewHolder modelViewHolder) {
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
