/*
 * Drives paging for ReferralKnowMoreActivity. On every scroll, in either direction, it writes
 * layout counts into the activity's lastPage, offset and selectedIndex fields and guards requests
 * with its isLoading flag.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next referral page when the end is reached and fewer than totalCount items are loaded.
 */
public class ReferralScrollListener extends RecyclerView.OnScrollListener {
    public final ReferralKnowMoreActivity referralActivity;
    public final LinearLayoutManager layoutManager;

    public ReferralScrollListener(final ReferralKnowMoreActivity referralKnowMoreActivity, final LinearLayoutManager linearLayoutManager) {
        super();
        referralActivity = referralKnowMoreActivity;
        layoutManager = linearLayoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        referralActivity.lastPage = layoutManager.getChildCount();
        referralActivity.offset = layoutManager.getItemCount();
        referralActivity.selectedIndex = layoutManager.findFirstVisibleItemPosition();
        if (!referralActivity.isLoading) {
            // For example, 5 children from position 15 of 20 loaded items with totalCount 50 gives
            // 20 >= 20 and 20 < 50, so page currentPage + 1 is loaded; at 50 of 50 nothing more is
            // requested.
            if ((referralActivity.lastPage + referralActivity.selectedIndex) >= referralActivity.offset
                    && (referralActivity.offset < referralActivity.totalCount)) {
                // isLoading is set before the call, so further scroll events cannot request
                // another page while it is true.
                referralActivity.isLoading = true;
                referralActivity.currentPage = referralActivity.currentPage + 1;
                referralActivity.loadIncentives();
            }
        }
    }
}
