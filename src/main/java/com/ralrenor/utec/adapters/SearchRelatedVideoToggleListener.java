/*
 * Flips a related-video row's menu frame on each tap: a visible frame (visibility 0) becomes GONE,
 * and any other state becomes VISIBLE.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class SearchRelatedVideoToggleListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        if (this.holder.menuFrame.getVisibility() == 0) {
            this.holder.menuFrame.setVisibility(View.GONE);
        } else {
            this.holder.menuFrame.setVisibility(View.VISIBLE);
        }
    }

    public SearchRelatedVideoToggleListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
