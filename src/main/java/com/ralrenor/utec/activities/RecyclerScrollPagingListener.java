/*
 * While the favourite design library list scrolls, this writes the visible child count, the total
 * item count and the first visible position (stored in scrollState) into the activity. It uses
 * these values to flag loading once the end of the list is on screen.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollPagingListener extends RecyclerView.OnScrollListener {
    public final FavouriteDesignLibraryActivity activity;

    public RecyclerScrollPagingListener(FavouriteDesignLibraryActivity value) {
        super();
        activity = value;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.visibleCount = recyclerView.getChildCount();
        activity.totalCount = activity.layoutManager.getItemCount();
        activity.scrollState = activity.layoutManager.findFirstVisibleItemPosition();
        // For example, if the first visible position is 15, 5 children are visible and there are
        // 20 items, then 15 + 5 >= 20, so loading becomes true if it was false.
        if ((activity.scrollState + activity.visibleCount) >= activity.totalCount) {
            if (!activity.loading) {
                activity.loading = true;
            }
        }
    }
}
