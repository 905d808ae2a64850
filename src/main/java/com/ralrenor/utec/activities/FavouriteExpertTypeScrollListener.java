/*
 * Scroll listener for FavouriteExpertTypeActivity. It copies the visible, total and first-visible
 * counts into the activity. It calls loadExperts when the last item is exactly in view, isLoading
 * is set and hasError is clear.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteExpertTypeScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteExpertTypeActivity activity;

    public FavouriteExpertTypeScrollListener(final FavouriteExpertTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(final RecyclerView recycler, final int dx, final int dy) {
        super.onScrolled(recycler, dx, dy);
        activity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);
        activity.visibleCount = recycler.getChildCount();
        activity.totalCount = activity.layoutManager.getItemCount();
        activity.firstVisiblePosition = activity.layoutManager.findFirstVisibleItemPosition();
        // The check uses ==, so with 20 items, 5 visible and first position 15 the load starts. A
        // sum greater than the total does not start it.
        if ((activity.firstVisiblePosition + activity.visibleCount) == activity.totalCount &&
                !activity.hasError && activity.isLoading) {
            // hasError is true only while loadExperts runs, so a scroll event fired during that
            // call cannot start a second load.
            activity.hasError = true;
            activity.loadExperts();
            activity.hasError = false;
        }
    }
}
