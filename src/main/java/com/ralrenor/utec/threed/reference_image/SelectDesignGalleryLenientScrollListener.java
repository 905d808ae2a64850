/*
 * Infinite-scroll trigger for the design gallery picker that tolerates layout manager errors. Each
 * scroll records the child count, the item count and the first visible position on the activity,
 * and when their sum reaches the item count it raises loading, increments page and schedules a
 * reload 500 ms later.
 */
package com.ralrenor.utec.threed.reference_image;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public class SelectDesignGalleryLenientScrollListener extends RecyclerView.OnScrollListener {

    public final SelectDesignGalleryReferenceImageActivity3D activity;

    public SelectDesignGalleryLenientScrollListener(final SelectDesignGalleryReferenceImageActivity3D activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Any exception keeps the previous values, so the check below runs on stale numbers
        // instead of stopping.
        try {
            activity.pendingCount = recyclerView.getChildCount();
            activity.visibleItemCount = activity.layoutManager.getItemCount();
            int[] firstVisibleItems = activity.layoutManager.findFirstVisibleItemPositions(null);
            if (firstVisibleItems != null && firstVisibleItems.length > 0)
                activity.selectedTotal = firstVisibleItems[0];

        } catch (Exception e) {

        }
        // e.g. first visible 12 plus 8 children is 20; with 20 items this asks for the next page.
        int load = activity.selectedTotal + activity.pendingCount;
        if (load >= activity.visibleItemCount) {
            // loading blocks repeated requests until a styles response that brings data clears it.
            if (!activity.loading) {
                activity.loading = true;
                activity.page = activity.page + 1;
                new Handler().postDelayed(new ScrollReloadTask(SelectDesignGalleryLenientScrollListener.this), 500);
            }
        }
    }
}
