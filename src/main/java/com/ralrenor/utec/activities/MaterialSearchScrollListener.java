/*
 * Requests the next page of material search results for the current query once the list is
 * scrolled to its end, passing the activity's fetch listener.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaterialSearchScrollListener extends RecyclerView.OnScrollListener {
    public final MaterialSearchActivity activity;
    public final LinearLayoutManager layoutManager;

    public MaterialSearchScrollListener(final MaterialSearchActivity materialSearchActivity, final LinearLayoutManager materialSearchLinearLayoutManager) {
        this.activity = materialSearchActivity;
        this.layoutManager = materialSearchLinearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The visible child count plus the first visible position reaching the item count means
        // the last item is on screen. For example, 6 children starting at position 24 of 30 items
        // triggers a request.
        activity.pendingRequests = layoutManager.getChildCount();
        activity.lastPosition = layoutManager.getItemCount();
        activity.searchCount = layoutManager.findFirstVisibleItemPosition();

        if ((activity.pendingRequests + activity.searchCount) >= activity.lastPosition) {
            // The isLoading flag blocks further requests until it is set false again.
            if (!activity.isLoading) {
                activity.isLoading = true;
                activity.materialHelper.searchMaterials(activity.currentQuery, activity.materialFetchListener, false);
            }
        }
    }
}
