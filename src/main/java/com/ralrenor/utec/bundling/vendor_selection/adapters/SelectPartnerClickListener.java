/*
 * Forwards a tap on a partner row to SelectPartnerAdapter's click listener, passing the tapped
 * view and the position captured when the listener was made.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

public final class SelectPartnerClickListener implements View.OnClickListener {
    public final SelectPartnerAdapter adapter;
    public final int position;

    public SelectPartnerClickListener(SelectPartnerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.clickListener.onItemClick(view, position);
    }
}
