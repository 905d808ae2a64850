package com.ralrenor.utec.activities.mandatory.adapter;

import android.view.View;

public final class StageCardClickListener implements View.OnClickListener {
    public final int position;
    public final StageRecyclerAdapter.ViewHolder holder;
    public final StageRecyclerAdapter adapter;

    public StageCardClickListener(StageRecyclerAdapter adapter, StageRecyclerAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Reports the click with action -1 and then stores the new selection. The refresh is only
     * posted, so the rebind runs after the selection is updated.
     */
    @Override
    public final void onClick(View v) {
        // Notify data changed to refresh the view
        adapter.notifyDataSetChanged();
        // Handle the item click via the listener
        adapter.listener.onRecyclerItemClick(holder.itemView, position, -1);
        // Update the selected position
        adapter.selectedPosition = position;
    }

}
