/*
 * Keeps VRFinaliseDesignActivity's scroll counters current as its list scrolls: each onScrolled
 * call writes the visible child count, the layout manager's total item count and the first visible
 * position into the activity's fields.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

public class VRFinaliseDesignScrollListener extends RecyclerView.OnScrollListener {

    public final VRFinaliseDesignActivity activity;

    public VRFinaliseDesignScrollListener(final VRFinaliseDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.visibleItemCount = recyclerView.getChildCount();
        activity.totalItemCount = activity.layoutManager.getItemCount();
        activity.pastVisibleItems = activity.layoutManager.findFirstVisibleItemPosition();

        // The sum is the index just past the last visible item; for example, a first visible
        // position of 10 with 5 children gives 15.
        int lastVisibleCount = activity.pastVisibleItems + activity.visibleItemCount;
        int totalItemCount = activity.totalItemCount;
    }
}
