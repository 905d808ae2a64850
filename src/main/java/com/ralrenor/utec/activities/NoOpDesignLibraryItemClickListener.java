/*
 * Click listener that ignores design library item clicks. Its one shared instance is meant to be
 * reused instead of building new ones.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class NoOpDesignLibraryItemClickListener implements RecyclerViewClickListener {
    public static final NoOpDesignLibraryItemClickListener instance = new NoOpDesignLibraryItemClickListener();

    @Override
    public void onRecyclerItemClick(View view, int viewPosition, int item) {
        // Only the tag is read; position and item are ignored.
        String TAG = DesignLibraryActivity.TAG;
    }
}
