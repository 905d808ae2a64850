/*
 * Forwards a tap on a favourite material row to the adapter's listener with the row position and
 * action code 119.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class FavouriteMaterialClickListener implements View.OnClickListener {
    public final FavouriteMaterialAdapter adapter;
    public final int position;

    public FavouriteMaterialClickListener(FavouriteMaterialAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, so it must still index the same item
        // when the tap arrives.
        this.adapter.listener.onRecyclerItemClick(v, this.position, 119);
    }
}
