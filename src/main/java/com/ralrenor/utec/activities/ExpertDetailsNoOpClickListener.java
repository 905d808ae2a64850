/*
 * A shared RecyclerViewClickListener that ignores every item click, for lists whose items should
 * not react to taps.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class ExpertDetailsNoOpClickListener implements RecyclerViewClickListener {
    /*
     * 1 fields
     */
    public static final ExpertDetailsNoOpClickListener instance;

    /*
     * 2 constructor
     */
    public ExpertDetailsNoOpClickListener() {
    }

    /*
     * 3 listener and callback
     */
    @Override
    final public void onRecyclerItemClick(View view, int position, int itemType) {
        // clicks are ignored
    }

    static {
        // Created once when the class loads; the listener holds no state, so every caller can
        // share this one instance.
        instance = new ExpertDetailsNoOpClickListener();
    }
}
