/*
 * Loads more referrals for the all-referrals list when the user scrolls down to its end, by asking
 * the fragment's ReferralHelper to fetch the next part of the list.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;

public class ReferralAllScrollListener extends RecyclerView.OnScrollListener {
    public final ReferralAllFragment referralFragment;
    public final LinearLayoutManager layoutManager;


    public ReferralAllScrollListener(ReferralAllFragment referralFragment,
                                     LinearLayoutManager layoutManager) {
        this.referralFragment = referralFragment;
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView listView, int dx, int dy) {
        super.onScrolled(listView, dx, dy);
        // Only downward scrolls count, so upward scrolling and calls with dy of 0 never fetch.
        if (dy > 0) {
            int visibleItemCount = listView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // The end is reached when the last visible row is the last item. For example, 5
            // visible rows starting at position 15 in a list of 20 add up to 20.
            if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount) {
                ReferralHelper helper = referralFragment.referralHelper;
                // The helper's flags prevent a second request while one is running and any request
                // after the last page.
                if (!helper.fetchInProgress && !helper.endReached)
                    helper.fetchReferralList();
            }
        }
    }

}
