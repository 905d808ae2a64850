/*
 * Reports a tap on a referral row to the adapter's listener with action code 0. This sets it apart
 * from the checkbox change that ReferralCheckedListener reports with code 1.
 */
package com.ralrenor.utec.adapters;

import android.view.View;

public final class ReferralClickListener implements View.OnClickListener {
    public final ReferralsNewAdapter.ReferralsNewViewHolder holder;
    public final int position;

    public ReferralClickListener(ReferralsNewAdapter.ReferralsNewViewHolder referralsNewViewHolder, int position) {
        this.holder = referralsNewViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.holder.adapter.listener.onRecyclerItemClick(view, this.position, 0);
    }
}
