/*
 * Reports a tap on a video row's action view to the adapter's listener with code 306.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicsActionClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.VideoViewHolder holder;

    public LearnTopicsActionClickListener(LearnTopicsAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RecyclerViewClickListener listener = this.holder.adapter.listener;
        // With no listener set, the tap does nothing.
        if (listener != null) {
            // getAdapterPosition is read at click time, so it reflects moves since binding. It can
            // be RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onRecyclerItemClick(v, this.holder.getAdapterPosition(), 306);
        }
    }
}
