/*
 * Loads more favourite articles as the list scrolls, by storing the layout counts on the activity
 * and asking it for the next batch once the last item is on screen.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteArticlesScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteArticlesActivity activity;
    public final LinearLayoutManager layoutManager;

    public FavouriteArticlesScrollListener(final FavouriteArticlesActivity varticlesActivity, final LinearLayoutManager varticlesLayoutManager) {
        this.activity = varticlesActivity;
        this.layoutManager = varticlesLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);

        // The three activity fields take the visible child count, the total item count and the
        // first visible position. For example, 4 visible children starting at position 16 of 20
        // items gives 4 + 16 = 20, which reaches the total and triggers a load.
        activity.currentPage = recyclerView.getChildCount();
        activity.totalCount = layoutManager.getItemCount();
        activity.pageSize = layoutManager.findFirstVisibleItemPosition();

        if ((activity.currentPage + activity.pageSize) >= activity.totalCount) {
            // isLoading stops repeated scroll events from starting overlapping loads; no further
            // load starts until the flag is false again.
            if (!activity.isLoading) {
                activity.isLoading = true;
                activity.loadFavourites();
            }
        }
    }
}
