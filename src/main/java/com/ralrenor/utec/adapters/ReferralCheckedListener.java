/*
 * Keeps a referral row's selected flag in step with its checkbox. It stores the new checked state
 * on the record at this position, refreshes only that row and reports the change to the adapter's
 * listener with action code 1.
 */
package com.ralrenor.utec.adapters;

import android.widget.CompoundButton;

public final class ReferralCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReferralsNewAdapter.ReferralsNewViewHolder holder;
    public final int position;

    public ReferralCheckedListener(ReferralsNewAdapter.ReferralsNewViewHolder referralsNewViewHolder, int position) {
        this.holder = referralsNewViewHolder;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.holder.adapter.records.get(this.position).setSelected(isChecked);
        this.holder.adapter.notifyItemChanged(this.position);
        this.holder.adapter.listener.onRecyclerItemClick(compoundButton, this.position, 1);
    }
}
