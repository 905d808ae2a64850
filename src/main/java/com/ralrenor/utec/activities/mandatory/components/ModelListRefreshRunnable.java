/*
 * Refreshes the model holder's list in three steps: full adapter notification, grid layout update,
 * then a recheck of pending uploads.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ModelListRefreshRunnable implements Runnable {
    public final ModelViewHolder holder;

    public ModelListRefreshRunnable(ModelViewHolder modelViewHolder) {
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
