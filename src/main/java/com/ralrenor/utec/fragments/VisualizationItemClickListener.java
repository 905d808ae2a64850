/*
 * Reacts to taps on visualization list items by item id only. An id of 333 is ignored, and any
 * other id calls the fragment's noOp; the view and position are never read.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class VisualizationItemClickListener implements RecyclerViewClickListener {
    public final VisualizationDetailsFragment visualizationFragment;

    public VisualizationItemClickListener(VisualizationDetailsFragment visualizationDetailsFragment) {
        this.visualizationFragment = visualizationDetailsFragment;
    }

    @Override // com.ralrenor.utec.listeners.RecyclerViewClickListener
    public final void onRecyclerItemClick(View view, int position, int itemId) {
        // This throws NullPointerException if the listener was built with a null fragment.
        Objects.requireNonNull(this.visualizationFragment);
        if (itemId != 333) {
            this.visualizationFragment.noOp();
        }
    }
}
