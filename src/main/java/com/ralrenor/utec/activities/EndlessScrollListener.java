/*
 * Scroll listener that, on downward scrolls, copies the RecyclerView's child count, the total item
 * count and the first visible position into fields of the activity, then asks the activity to
 * fetch more stores once the end of the list is in view.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener
{
    public final ScheduleUbsStoreVrActivity activity;

    public final LinearLayoutManager layoutManager;

    public EndlessScrollListener(final ScheduleUbsStoreVrActivity activity, final LinearLayoutManager layoutManager)
    {
        this.activity      = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0) { //check for scroll down
            activity.visibleItemCount = recyclerView.getChildCount();
            activity.total_items = layoutManager.getItemCount();
            activity.scrollIndex = layoutManager.findFirstVisibleItemPosition();

            // Fires only when the last adapter item is reached, e.g. first visible 15 plus 5
            // children equals 20 items; loadingStores blocks repeat calls during a fetch, and
            // loadMore set to false stops paging.
            if (!activity.loadingStores && activity.loadMore && (activity.scrollIndex + activity.visibleItemCount) == activity.total_items) {
                activity.fetchUbsStores();
            }

        }
    }
}
