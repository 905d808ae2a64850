/*
 * Hides the holder's menu frame when tapped, setting it to GONE so it takes no layout space,
 * whether or not it was showing.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class SearchRelatedVideoDismissListener implements View.OnClickListener {
    public final SearchRelatedVideoListAdapter.ViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.menuFrame.setVisibility(View.GONE);
    }

    public SearchRelatedVideoDismissListener(SearchRelatedVideoListAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
