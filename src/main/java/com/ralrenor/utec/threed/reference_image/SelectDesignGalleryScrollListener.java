/*
 * Infinite-scroll trigger for the design gallery picker: each scroll records the child count, the
 * item count and the first visible position on the activity, and when their sum reaches the item
 * count it raises loading, increments page and schedules a reload 500 ms later.
 */
package com.ralrenor.utec.threed.reference_image;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

public class SelectDesignGalleryScrollListener extends RecyclerView.OnScrollListener {

    public final SelectDesignGalleryReferenceImageActivity3D activity;

    public SelectDesignGalleryScrollListener(final SelectDesignGalleryReferenceImageActivity3D activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Unlike the lenient listener, exceptions from the layout manager propagate here.
        activity.pendingCount = recyclerView.getChildCount();
        activity.visibleItemCount = activity.layoutManager.getItemCount();
        int[] firstVisibleItems = activity.layoutManager.findFirstVisibleItemPositions(null);
        if (firstVisibleItems != null && firstVisibleItems.length > 0)
            activity.selectedTotal = firstVisibleItems[0];

        // e.g. first visible 30 plus 10 children is 40; with 40 items this asks for the next page.
        int load = activity.selectedTotal + activity.pendingCount;
        if (load >= activity.visibleItemCount) {
            // loading blocks repeated requests until a styles response that brings data clears it.
            if (!activity.loading) {
                activity.loading = true;
                activity.page = activity.page + 1;
                new Handler().postDelayed(new StylesReloadTask(SelectDesignGalleryScrollListener.this), 500);
            }
        }
    }
}
