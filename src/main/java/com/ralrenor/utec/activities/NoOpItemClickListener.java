/*
 * Provides a stateless recycler-item listener that ignores every click, whatever the view,
 * position or action type.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpItemClickListener implements RecyclerViewClickListener {
    /**
     * A single shared instance is enough because the listener holds no state.
     */
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    @Override public final void onRecyclerItemClick(final View sourceView, final int sourcePosition, final int actionType) {
        final String tag = MaterialSearchDetailsActivity.TAG;
    }
}
