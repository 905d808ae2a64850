/*
 * Forwards a click in a VideoViewHolder to the adapter's listener with the holder's layout
 * position and the code 305. The listener must be set before any click.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class LearnTopicsLayoutClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.VideoViewHolder holder;

    public LearnTopicsLayoutClickListener(LearnTopicsAdapter.VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.listener.onRecyclerItemClick(view, this.holder.getLayoutPosition(), 310);
    }
}
