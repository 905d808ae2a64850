/*
 * Pages favourite videos while the list scrolls. Each scroll event copies the visible, total and
 * first-visible counts into the fragment. It then asks the fragment to load more at the end of the
 * list, unless a load is in progress or the last page is already known.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/** Loads more favourites once the last item of the list becomes visible. */
public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final VideoAssistFavouriteVideoFragment videoAssistFragment;
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(VideoAssistFavouriteVideoFragment fragment, LinearLayoutManager layoutManager) {
        this.videoAssistFragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        String enableSwipeDownToRefreshAfterHorizontalSwiping = this.videoAssistFragment.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);
        // getChildCount counts the views currently attached, which can include partly visible
        // rows.
        this.videoAssistFragment.visibleItemCount = recyclerView.getChildCount();
        this.videoAssistFragment.totalItemCount = layoutManager.getItemCount();
        this.videoAssistFragment.pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition();
        // The test is exact equality. With the first visible position at 10 and 5 children, a
        // total of 15 triggers loading, but a total of 16 does not.
        if ((videoAssistFragment.pastVisibleItemCount + videoAssistFragment.visibleItemCount == videoAssistFragment.totalItemCount) && !videoAssistFragment.isLoading && !videoAssistFragment.isLastPage) {
            // isLoading is raised before the call and cleared as soon as loadFavourites returns.
            videoAssistFragment.isLoading = true;
            videoAssistFragment.loadFavourites();
            videoAssistFragment.isLoading = false;
        }
    }
}
