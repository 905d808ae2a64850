/*
 * Forwards a tap on a vendor card's direction icon to the adapter's RecyclerViewClickListener,
 * with the bound position, action code 5 and no view.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

public final class VendorActionClickListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    public VendorActionClickListener(VendorListItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onRecyclerItemClick((View) null, position, 5);
    }
}
