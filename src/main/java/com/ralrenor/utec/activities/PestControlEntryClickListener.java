/*
 * Gives the pest-control entry screen a RecyclerViewClickListener whose item-click callback does
 * nothing, so clicks on that list's items have no effect.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class PestControlEntryClickListener implements RecyclerViewClickListener {

    public final PestControlEntryActivity activity;

    public PestControlEntryClickListener(PestControlEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int eventType) {
        // Item clicks need no handling on this screen.
    }
}
