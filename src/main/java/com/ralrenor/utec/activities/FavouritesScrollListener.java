/*
 * Requests more experts for FavouriteExpertsActivity as its list scrolls near the end. Scroll
 * counts are kept on the activity, and its isLoading flag stops repeat requests.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouritesScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteExpertsActivity activity;

    public FavouritesScrollListener(final FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int changeX, int changeY) {
        super.onScrolled(recyclerView, changeX, changeY);
        activity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);
        activity.visibleCount = recyclerView.getChildCount();
        activity.totalCount = activity.layoutManager.getItemCount();
        // With 5 children shown from first position 15 in a 20-item list, 15 + 5 reaches 20 and
        // starts a load.
        activity.firstVisiblePosition = activity.layoutManager.findFirstVisibleItemPosition();
        // load the next page once the end of the list is reached
        if (activity.firstVisiblePosition + activity.visibleCount >= activity.totalCount) {
            // Nothing here clears isLoading, so the activity has to reset it after a page arrives,
            // or no further pages are requested.
            if (!activity.isLoading) {
                activity.isLoading = true;
                activity.loadExperts();
            }
        }
    }
}
