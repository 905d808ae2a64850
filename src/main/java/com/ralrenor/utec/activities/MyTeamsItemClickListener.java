/*
 * Supplies a click callback for a recycler list that does nothing; the class holds no state, so
 * one shared instance can serve every caller.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class MyTeamsItemClickListener implements RecyclerViewClickListener {
    public static final MyTeamsItemClickListener instance = new MyTeamsItemClickListener();

    public MyTeamsItemClickListener() {
    }

    @Override
    public final void onRecyclerItemClick(View view, int index, int who) {
        // Item clicks are ignored on this list.
    }
}
