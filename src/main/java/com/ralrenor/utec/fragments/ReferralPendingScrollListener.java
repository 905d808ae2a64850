/*
 * Loads more pending referrals as the user scrolls down the list. When the rows on screen reach
 * the last item, it asks the fragment's ReferralHelper for the next batch, unless a fetch is
 * already running or the end of the list has been reached.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;

public class ReferralPendingScrollListener extends RecyclerView.OnScrollListener {
    public final ReferralPendingFragment referralFragment;
    public final LinearLayoutManager layoutManager;

    public ReferralPendingScrollListener(final ReferralPendingFragment referralFragment, final LinearLayoutManager layoutManager) {
        this.referralFragment = referralFragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward scrolls are checked; dy is 0 or negative for layout passes and upward
        // scrolls.
        if (dy > 0) {
            // ready to load more!
            final int visibleChildCount = recyclerView.getChildCount();
            final int totalItemCount = layoutManager.getItemCount();
            final int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
            // Bottom test: 5 attached children with the first visible at position 15, out of 20
            // items, gives 5 + 15 = 20, so the last item is on screen. getChildCount counts
            // attached children, which can include partly visible rows.
            if ((visibleChildCount + pastVisibleItems) == totalItemCount) {
                final ReferralHelper referralHelper = referralFragment.referralHelper;
                // These two flags stop a second request while one is running and stop any request
                // after the last page.
                if (!referralHelper.fetchInProgress && !referralHelper.endReached) {
                    referralHelper.fetchReferralList();
                }
            }
        }
    }
}
