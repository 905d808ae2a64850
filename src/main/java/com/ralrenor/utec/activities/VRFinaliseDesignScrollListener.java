package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Records the child count, item count and first visible position into the activity each time the
 * list scrolls.
 */
public class VRFinaliseDesignScrollListener extends RecyclerView.OnScrollListener {

    public final VRFinaliseDesignActivity activity;

    public VRFinaliseDesignScrollListener(final VRFinaliseDesignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.unusedIntG = recyclerView.getChildCount();
        activity.unusedIntH = activity.layoutManager.getItemCount();
        activity.unusedIntF = activity.layoutManager.findFirstVisibleItemPosition();

        // The two locals are computed but nothing reads them.
        int lastVisibleCount = activity.unusedIntF + activity.unusedIntG;
        int totalItemCount = activity.unusedIntH;
    }
}
