/*
 * Forwards a tap on a multilevel list row to the adapter's item listener, after asking the adapter
 * to rebind that row.
 */
package com.ralrenor.utec.multilevelexppandablelist;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MultilevelExpandListAdapter.ExpandListViewHolder holder;

    public ItemClickListener(final MultilevelExpandListAdapter.ExpandListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {

        // getAdapterPosition is read once and used for both the change notice and the lookup.
        final int position = holder.getAdapterPosition();
        // A negative position means the holder has no current item, so the click is dropped before
        // it can index into items.
        if (position < 0) {
            return;
        }
        holder.adapter.notifyItemChanged(position);
        final MultilevelExpandListAdapter adapter = holder.adapter;

        // The listener is optional; with none set, the row is still rebound.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(adapter.items.get(
                 position
            ));
        }
    }
}
