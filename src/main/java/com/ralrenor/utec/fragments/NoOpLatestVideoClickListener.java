/*
 * A recycler click listener that does nothing and keeps no state, so the single static instance
 * can be handed to any list that needs one.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpLatestVideoClickListener implements RecyclerViewClickListener {
    public static final NoOpLatestVideoClickListener instance = new NoOpLatestVideoClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int from) {
        // Clicks on latest videos are ignored.
    }
}
