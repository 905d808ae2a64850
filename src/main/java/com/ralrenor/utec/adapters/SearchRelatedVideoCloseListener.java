/*
 * Hides the related-video row's menu frame on tap, whatever its current state; further taps change
 * nothing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class SearchRelatedVideoCloseListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.menuFrame.setVisibility(View.GONE);
    }

    public SearchRelatedVideoCloseListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
