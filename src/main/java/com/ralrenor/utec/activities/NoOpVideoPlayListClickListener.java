package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/** Click listener for {@code EstimatesActivity} that ignores item clicks. */
public final class NoOpVideoPlayListClickListener implements RecyclerViewClickListener {

    /**
     * One shared instance works because the listener holds no state.
     */
    public static final NoOpVideoPlayListClickListener instance = new NoOpVideoPlayListClickListener();

    @Override
    public void onRecyclerItemClick(View v, int pos, final int action) {
    }
}
