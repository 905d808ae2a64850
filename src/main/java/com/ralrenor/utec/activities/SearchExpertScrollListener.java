/*
 * Paging trigger for the expert search list. On each downward scroll it stores the layout's
 * visible, total and first-visible counts in the activity. When the last item is on screen, no
 * load is running and the network is up, it marks the activity as loading and asks the expert
 * helper for more results. Once set here, isLoading blocks further requests until other code
 * clears it.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

public class SearchExpertScrollListener extends RecyclerView.OnScrollListener {

    public final SearchExpertActivity activity;

    public final LinearLayoutManager layoutManager;

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls (positive dy) are checked; upward scrolls and dy of 0 do nothing.
        if(dy > 0) {
            activity.visibleItemCount = layoutManager.getChildCount();
            activity.totalItemCount = layoutManager.getItemCount();
            // pageCount receives the first visible adapter position.
            activity.pageCount = layoutManager.findFirstVisibleItemPosition();

            // With the first visible item at 12, 8 children visible and 20 items in all, 12 + 8 >=
            // 20, so the end of the list has been reached.
            if (activity.pageCount + activity.visibleItemCount >= activity.totalItemCount && !activity.isLoading) {
                final NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity.getApplicationContext());
                final boolean isNetworkConnected = networkHelper.isNetworkAvailable(true);
                if (isNetworkConnected) {
                    activity.isLoading = true;
                    activity.expertHelper.searchExperts(activity.queryTerm, activity.dataFetchListener, false);
                }
            }
        }
    }

    public SearchExpertScrollListener(final SearchExpertActivity activity,
                               final LinearLayoutManager layoutManager)
    {
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }
}
