/*
 * Reports a tap on a learn-topic video's share control to the adapter's listener with click type
 * 302 and the holder's position at tap time, passing the tapped view itself; with no listener set,
 * the tap is ignored.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicsVideoShareClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.VideoViewHolder holder;

    public LearnTopicsVideoShareClickListener(LearnTopicsAdapter.VideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RecyclerViewClickListener listener = this.holder.adapter.listener;
        if (listener != null) {
            listener.onRecyclerItemClick(v, this.holder.getAdapterPosition(), 302);
        }
    }
}
