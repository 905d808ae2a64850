package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

/**
 * Click listener for the faq list; a click needs no action here.
 */

public final class FaqItemClickListener implements RecyclerViewClickListener {
    /**
     * Stateless, so one shared instance serves every list.
     */
    public static final FaqItemClickListener INSTANCE = new FaqItemClickListener();

    @Override
    public final void onRecyclerItemClick(View view, int position, int resultCode) {
        // The click has no effect; the index is read and discarded.
        int selectedIndex = FAQsDetailActivity.DEFAULT_INDEX;
    }
}
