/*
 * Passes a click on to the holder's parentRow by calling performClick, so the row's own click
 * handler runs; the adapter argument is not stored.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class OnSiteServiceListClickListener implements View.OnClickListener {

    public final OnSiteServiceListAdapter.programmingViewHolder holder;

    public OnSiteServiceListClickListener(OnSiteServiceListAdapter serviceListAdapter, OnSiteServiceListAdapter.programmingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.parentRow.performClick();
    }
}
