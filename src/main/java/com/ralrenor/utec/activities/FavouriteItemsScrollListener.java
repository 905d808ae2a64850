/*
 * Loads more favourites as the list scrolls. On each scroll it records the visible child count,
 * total item count and first visible position in the activity, and calls populateItems when the
 * visible window reaches the last item while loading is on and no load is running.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteItemsScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteItemsActivity activity;

    public FavouriteItemsScrollListener(final FavouriteItemsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        String string = FavouriteItemsActivity.TAG;
        String swipeRefreshHint = this.activity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);

        this.activity.totalCount = recyclerView.getChildCount();
        this.activity.lastPosition = this.activity.layoutManager.getItemCount();
        this.activity.pageNumber = this.activity.layoutManager.findFirstVisibleItemPosition();
        // For example, first visible position 10 plus 5 visible children equals 15 items, so the
        // end of the list has been reached.
        if (this.activity.pageNumber + this.activity.totalCount == this.activity.lastPosition && !this.activity.refreshing && this.activity.loading) {
            this.activity.refreshing = true;
            this.activity.populateItems();
            this.activity.refreshing = false;
        }
    }
}
