/*
 * Passes a tap on a learn-topic article card to the adapter's RecyclerViewClickListener with click
 * type 304, naming the card's item view rather than the tapped child.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class LearnTopicsArticleCardClickListener implements View.OnClickListener {
    public final View itemView;
    public final LearnTopicsAdapter.ArticleViewHolder holder;

    public LearnTopicsArticleCardClickListener(LearnTopicsAdapter.ArticleViewHolder articleViewHolder, View view) {
        this.holder = articleViewHolder;
        this.itemView = view;
    }

    @Override
    public final void onClick(View view) {
        RecyclerViewClickListener recyclerViewClickListener = this.holder.adapter.listener;
        if (recyclerViewClickListener != null) {
            // The position is read at tap time, so it follows any moves since binding; with no
            // listener set, the tap is dropped.
            recyclerViewClickListener.onRecyclerItemClick(this.itemView, this.holder.getAdapterPosition(), 304);
        }
    }
}
