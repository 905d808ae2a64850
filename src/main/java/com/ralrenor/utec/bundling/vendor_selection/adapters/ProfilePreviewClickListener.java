/*
 * Forwards a tap on a vendor card's profile link to the adapter's RecyclerViewClickListener, with
 * the bound position, action code 102 and no view.
 */
package com.ralrenor.utec.bundling.vendor_selection.adapters;

import android.view.View;

public final class ProfilePreviewClickListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    public ProfilePreviewClickListener(VendorListItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onRecyclerItemClick((View) null, position, 102);
    }
}
