/*
 * Supplies a shared, stateless RecyclerViewClickListener whose item clicks have no visible effect.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerClickListener implements RecyclerViewClickListener {
    /**
     * One instance serves every caller, since the class holds no state.
     */
    public final static NoOpRecyclerClickListener instance = new NoOpRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        String logTag = VideoAssistFavouriteVideoFragment.logTag;
    }
}
