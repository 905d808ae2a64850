/*
 * Forwards a tap on a favourite expert row to the adapter's clickListener with the row position
 * and action code 119.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class FavouriteExpertTypeClickListener implements View.OnClickListener {
    public final FavouriteExpertTypeAdapter adapter;
    public final int position;

    public FavouriteExpertTypeClickListener(FavouriteExpertTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's clickListener must be set before taps arrive; if it is null, this call
        // throws.
        this.adapter.clickListener.onRecyclerItemClick(v, this.position, 119);
    }
}
