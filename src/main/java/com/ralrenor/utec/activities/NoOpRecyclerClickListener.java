/*
 * Shared recycler item click listener that ignores every click; INSTANCE lets callers reuse one
 * object instead of allocating new ones.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpRecyclerClickListener implements RecyclerViewClickListener {
    public static final NoOpRecyclerClickListener INSTANCE = new NoOpRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId) {
    }
}
