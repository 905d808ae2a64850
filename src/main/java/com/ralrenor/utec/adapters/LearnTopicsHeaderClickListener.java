/*
 * Forwards a click on a PdfViewHolder's view to the adapter's RecyclerViewClickListener, passing
 * the holder's current adapter position and the fixed code 301.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicsHeaderClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.PdfViewHolder holder;

    public LearnTopicsHeaderClickListener(LearnTopicsAdapter.PdfViewHolder pdfViewHolder) {
        this.holder = pdfViewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewClickListener recyclerViewClickListener = this.holder.adapter.listener;
        // When no listener is set, the click does nothing.
        if (recyclerViewClickListener != null) {
            recyclerViewClickListener.onRecyclerItemClick(view, this.holder.getAdapterPosition(), 301);
        }
    }
}
