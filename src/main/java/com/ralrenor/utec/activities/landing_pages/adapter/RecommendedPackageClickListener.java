/*
 * Reports a click on a recommended package row to the adapter's clickListener with action code 11.
 * It passes the holder's card view rather than the view that received the click, so the handler
 * gets the card whatever view this listener is attached to.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

public final class RecommendedPackageClickListener implements View.OnClickListener {
    public final RecommendedPackageAdapter adapter;
    public final RecommendedPackageAdapter.ViewHolder holder;
    public final int position;

    public RecommendedPackageClickListener(RecommendedPackageAdapter recommendedPackageAdapter, RecommendedPackageAdapter.ViewHolder viewHolder, int i) {
        this.adapter = recommendedPackageAdapter;
        this.holder = viewHolder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.onItemClick(this.holder.getCardView(), this.position, 11);
    }
}
