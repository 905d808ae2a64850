/*
 * Drives endless loading of the favourite videos list. After each scroll it stores three values in
 * the activity: the visible child count, the adapter item count and the first visible position. It
 * then requests more videos once the visible window reaches the end of the list.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteVideosScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteVideosActivity activity;
    public final LinearLayoutManager layoutManager;

    public FavouriteVideosScrollListener(FavouriteVideosActivity favouriteVideosActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = favouriteVideosActivity;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        this.activity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);
        this.activity.totalCount = recyclerView.getChildCount();
        this.activity.lastPosition = this.layoutManager.getItemCount();
        // Despite its name, pageNumber holds the first visible adapter position here, not a page
        // index.
        this.activity.pageNumber = this.layoutManager.findFirstVisibleItemPosition();
        // Load more once the end of the list has been reached.
        if (this.activity.pageNumber + this.activity.totalCount >= this.activity.lastPosition && !this.activity.loading) {
            this.activity.loading = true;
            this.activity.loadVideos();
        }
    }
}
