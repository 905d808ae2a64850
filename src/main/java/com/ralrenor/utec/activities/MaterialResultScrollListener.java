/*
 * Scroll listener that asks for the next page of material results when the list nears its end,
 * writing layout counts into the activity and using its isFirstLoad flag to block repeat requests.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MaterialResultScrollListener extends RecyclerView.OnScrollListener {

    public final SearchMaterialActivity activity;
    public final LinearLayoutManager layoutManager;

    public MaterialResultScrollListener(SearchMaterialActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.pageSize = layoutManager.getChildCount();
        activity.totalPages = layoutManager.getItemCount();
        activity.currentPage = layoutManager.findFirstVisibleItemPosition();
        // Example: 10 rows visible, first at 40, 50 items, so 40+10 >= 50 starts a load; the flag
        // is set first so later scrolls skip until something clears it.
        if (activity.currentPage + activity.pageSize >= activity.totalPages && !activity.isFirstLoad) {
            activity.isFirstLoad=true;
            activity.materialHelper.searchMaterials(activity.searchQuery, activity.dataFetchListener, false);
        }
    }

}
