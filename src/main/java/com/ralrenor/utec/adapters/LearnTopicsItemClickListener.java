/*
 * Reports a tap on a learn-topics article to the adapter's listener with 309, using the layout
 * position read when the tap happens; there is no null check, so a listener must be set.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class LearnTopicsItemClickListener implements View.OnClickListener {
    public final LearnTopicsAdapter.ArticleViewHolder holder;

    public LearnTopicsItemClickListener(LearnTopicsAdapter.ArticleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.listener.onRecyclerItemClick(view, this.holder.getLayoutPosition(), 309);
    }
}
