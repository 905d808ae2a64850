/*
 * A stateless recycler click listener shared through INSTANCE; its handler only reads
 * GeneralFragment.TAG into a local and otherwise ignores the click.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class EmptyRecyclerClickListener implements RecyclerViewClickListener {
    public final static EmptyRecyclerClickListener INSTANCE = new EmptyRecyclerClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int tag) {
        String fragmentTag = GeneralFragment.TAG;
    }
}
