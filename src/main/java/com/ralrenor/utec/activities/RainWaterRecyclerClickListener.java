/*
 * Gives RainWaterHarvestingEntryActivity's recycler a click listener that takes no action for any
 * item, position or id.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class RainWaterRecyclerClickListener implements RecyclerViewClickListener {
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterRecyclerClickListener(RainWaterHarvestingEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        // Item clicks are ignored
    }
}
