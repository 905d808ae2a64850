/*
 * Loads the next page of the referral list when the user scrolls down to its end. The load runs
 * only if the fragment's referralHelper has no fetch in progress and has not reached the end.
 */
package com.ralrenor.utec.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ReferralScrollListener extends RecyclerView.OnScrollListener {
    public final ReferralSuccessFullFragment fragment;
    public final LinearLayoutManager layoutManager;

    public ReferralScrollListener(final ReferralSuccessFullFragment fragment, final LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Only downward scrolls are considered.
        if(dy > 0) {
            int visibleItemCount = recyclerView.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // The end is detected by exact equality of visible children plus first visible
            // position with the item count. For example, 5 children from position 15 with 20 items
            // triggers a fetch.
            if ((visibleItemCount + firstVisibleItem) == totalItemCount) {
                if (!fragment.referralHelper.fetchInProgress) {
                    if(!fragment.referralHelper.endReached) {
                        fragment.referralHelper.fetchReferralList();
                    }
                }
            }
        }
    }
}
