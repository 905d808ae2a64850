/*
 * Pages DesignGalleryIntroActivity's plan list as the user scrolls down. It writes layout counts
 * into the activity's fields and calls loadPlans for the next page once the end is in view.
 */
package com.ralrenor.utec.activities;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final DesignGalleryIntroActivity galleryActivity;
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(DesignGalleryIntroActivity activity, LinearLayoutManager layoutManager) {
        super();
        this.galleryActivity = activity;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only downward scrolls are checked, so upward scrolls and calls with dy of 0 never
        // trigger a load.
        if (dy > 0) {
            galleryActivity.scrollOffset = layoutManager.getChildCount();
            galleryActivity.selectedCount = layoutManager.getItemCount();
            galleryActivity.totalPlanCount = layoutManager.findFirstVisibleItemPosition();

            if (!galleryActivity.isLoading) {
                // For example, 5 attached children starting at position 15 of 20 items gives 5 +
                // 15 >= 20, so the next page is requested.
                if ((galleryActivity.scrollOffset + galleryActivity.totalPlanCount) >= galleryActivity.selectedCount) {
                    galleryActivity.isLoading = true;
                    galleryActivity.pageNumber = galleryActivity.pageNumber + 1;
                    galleryActivity.loadPlans();
                }
            }
        }
    }
}
