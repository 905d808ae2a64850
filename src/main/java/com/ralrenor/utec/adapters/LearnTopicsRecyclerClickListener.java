/*
 * Reports a tap on a learn-topics article to the adapter's listener with 303, passing the view
 * stored at construction rather than the view that was tapped.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class LearnTopicsRecyclerClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.ArticleViewHolder holder;
    public final View view;

    public LearnTopicsRecyclerClickListener(LearnTopicsAdapter.ArticleViewHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // No listener means the tap does nothing; getAdapterPosition is read at tap time and can
        // be RecyclerView.NO_POSITION (-1) while the row is being removed.
        if (this.holder.adapter.listener != null) {
            this.holder.adapter.listener.onRecyclerItemClick(this.view, this.holder.getAdapterPosition(), 303);
        }
    }
}
