/*
 * Tells the model holder's adapter that all its data changed, without updating the grid layout or
 * pending uploads.
 */
package com.ralrenor.utec.activities.mandatory.components;

import androidx.recyclerview.widget.RecyclerView;

public final class ModelNotifyRunnable implements Runnable {
    public final ModelViewHolder holder;

    public ModelNotifyRunnable(ModelViewHolder modelViewHolder) {
        this.holder = modelViewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = holder.adapter;
        adapter.notifyDataSetChanged();
    }
}
