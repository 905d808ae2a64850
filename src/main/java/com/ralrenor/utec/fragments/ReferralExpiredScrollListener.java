/*
 * Loads more referrals for the expired-referrals list once a downward scroll brings the last item
 * into view, through the ReferralHelper held by ReferralExpiredFragment.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;

public class ReferralExpiredScrollListener extends RecyclerView.OnScrollListener {
    public final ReferralExpiredFragment referralExpiredFragment;
    public final LinearLayoutManager linearLayoutManager;


    public ReferralExpiredScrollListener(ReferralExpiredFragment referralExpiredFragment,
                                         LinearLayoutManager layoutManager) {
        this.referralExpiredFragment = referralExpiredFragment;
        this.linearLayoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A positive dy means a downward scroll; other calls, including those with dy of 0, never
        // trigger a fetch.
        if (dy > 0) {
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = this.linearLayoutManager.getItemCount();
            int firstVisibleItemPosition = this.linearLayoutManager.findFirstVisibleItemPosition();

            // With 8 children shown from position 12 and 20 items in all, 8 + 12 equals 20, so the
            // list is at its end.
            if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount) {
                ReferralHelper helper = referralExpiredFragment.referralHelper;
                // fetchInProgress keeps repeated scroll events from starting parallel requests,
                // and endReached stops requests once no more data exists.
                if (!helper.fetchInProgress && !helper.endReached)
                    helper.fetchReferralList();
            }
        }
    }

}
