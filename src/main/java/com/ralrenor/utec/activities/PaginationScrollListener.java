package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager linearLayoutManager;
    public final RewardsReferralsLandingPage rewardsActivity;

    public PaginationScrollListener(final RewardsReferralsLandingPage rewardsActivity, final LinearLayoutManager linearLayoutManager) {
        this.rewardsActivity = rewardsActivity;
        this.linearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // totalPages holds the visible child count, loadedCount the item count and
        // firstLoadedPosition the first visible position; totalCount is the server's total.
        rewardsActivity.totalPages = linearLayoutManager.getChildCount();
        rewardsActivity.loadedCount = linearLayoutManager.getItemCount();
        rewardsActivity.firstLoadedPosition = linearLayoutManager.findFirstVisibleItemPosition();


        // load the next page once the end of the list is reached
        if (!rewardsActivity.isLoading) {
            // The next page loads when the last item is visible and the item count is below
            // the server's total. For example, first visible 15 plus 5 visible is 20, which is at
            // least 20 items, so loading starts.
            if ((rewardsActivity.firstLoadedPosition + rewardsActivity.totalPages) >= rewardsActivity.loadedCount
                    && rewardsActivity.loadedCount < rewardsActivity.totalCount) {

                // The flag is set before loading so that further scroll events do not start the
                // same page again. It stays true until it is cleared.
                rewardsActivity.isLoading = true;
                rewardsActivity.page++;
                rewardsActivity.loadIncentives();
            }
        }
    }

}
