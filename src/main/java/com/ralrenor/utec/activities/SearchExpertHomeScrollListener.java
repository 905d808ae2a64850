/*
 * Loads more experts as the expert search list nears its end. On each forward scroll it copies the
 * layout manager's counts into the activity's paging fields, and it starts a new search only when
 * no load is running and the network is available.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;

public class SearchExpertHomeScrollListener extends RecyclerView.OnScrollListener {
    public final SearchExpertHomeActivity searchActivity;
    public final LinearLayoutManager layoutManager;

    public SearchExpertHomeScrollListener(final SearchExpertHomeActivity searchActivity,
                                final LinearLayoutManager layoutManager) {
        super();
        this.searchActivity = searchActivity;
        this.layoutManager = layoutManager;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int totalItemCount, int visibleItemCount) {
        super.onScrolled(recyclerView, totalItemCount, visibleItemCount);

        // The third parameter is the vertical scroll delta despite its name, so only scrolls
        // toward later items are checked.
        if (visibleItemCount > 0) {
            searchActivity.pageSize = layoutManager.getChildCount();
            searchActivity.totalPages = layoutManager.getItemCount();
            searchActivity.currentPage = layoutManager.findFirstVisibleItemPosition();
            // For example, 10 visible children from position 40 of 50 items gives 40 + 10 >= 50,
            // so a fetch starts. isLoading is set first so that later scroll events do not start a
            // second fetch.
            if (searchActivity.currentPage + searchActivity.pageSize  >= searchActivity.totalPages
                    && !searchActivity.isLoading) {
                if (NetworkHelper.getOrCreate(searchActivity.
                        getApplicationContext()).isNetworkAvailable(true)) {
                    searchActivity.isLoading = true;
                    searchActivity.expertHelper.searchExperts(searchActivity.searchQuery,
                            searchActivity.dataFetchListener, false);
                }
            }

        }
    }
}
