/*
 * Forwards a click in a VideoViewHolder to the adapter's RecyclerViewClickListener with the
 * holder's adapter position and the code 305, and does nothing when no listener is set.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicsPositionClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.VideoViewHolder holder;

    public LearnTopicsPositionClickListener(LearnTopicsAdapter.VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewClickListener recyclerViewClickListener = this.holder.adapter.listener;
        if (recyclerViewClickListener != null) {
            // getAdapterPosition can differ from getLayoutPosition while adapter changes are still
            // waiting for a new layout pass.
            recyclerViewClickListener.onRecyclerItemClick(view, this.holder.getAdapterPosition(), 305);
        }
    }
}
