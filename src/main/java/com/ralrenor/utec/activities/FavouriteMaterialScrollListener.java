package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public class FavouriteMaterialScrollListener extends RecyclerView.OnScrollListener {
    public final FavouriteMaterialActivity materialActivity;

    public FavouriteMaterialScrollListener(FavouriteMaterialActivity activity) {
        this.materialActivity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        String TAG = FavouriteMaterialActivity.TAG;
        String swipeDisabledMessage = materialActivity.getString(R.string.enable_swipe_down_to_refresh_after_horizontal_swiping);

        //When scrolling reaches the end of the list, load more data
        materialActivity.totalCount = recyclerView.getChildCount();
        materialActivity.lastPosition = materialActivity.layoutManager.getItemCount();
        materialActivity.visibleCount = materialActivity.layoutManager.findFirstVisibleItemPosition();

        //If the current view is not loading and the last visible item reaches the item count.
        if (materialActivity.visibleCount + materialActivity.totalCount >= materialActivity.lastPosition) {
            if (!materialActivity.loading) { //Call for more data...
                // The flag is set before loading so further scroll events do not start a second
                // request.
                materialActivity.loading = true;
                materialActivity.loadMaterials();
            }
        }
    }
}
