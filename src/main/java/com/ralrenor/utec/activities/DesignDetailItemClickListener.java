package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Click listener of the style row on the design detail screen. The row shows one fixed sample
 * style that opens nothing, as on the visualization details screen, so taps are ignored.
 */
public final class DesignDetailItemClickListener implements RecyclerViewClickListener {
    public final DesignDetailActivity activity;

    public DesignDetailItemClickListener(DesignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
    }
}
