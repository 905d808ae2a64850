/*
 * Records the tapped row as the adapter's selectedPosition and redraws the list so the selection
 * shows.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public class EpicRecyclerClickListener implements View.OnClickListener {
    public final EpicRecyclerAdapter adapter;
    public final int position;

    public EpicRecyclerClickListener(EpicRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedPosition = this.position;
        // A full refresh rebinds every row, so the previously selected row is redrawn as well as
        // the tapped one.
        this.adapter.notifyDataSetChanged();
    }
}
