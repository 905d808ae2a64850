package com.ralrenor.utec.fragments;

import android.view.View;

/**
 * Sets the selected state of every referral to the given value, then shows or hides the select all
 * layout.
 */
public final class ReferralPendingSelectAllRunnable implements Runnable {

    public final boolean checked;
    public final ReferralPendingFragment.SelectListener owner;

    public ReferralPendingSelectAllRunnable(ReferralPendingFragment.SelectListener listener, boolean isChecked) {
        owner = listener;
        this.checked = isChecked;
    }

    @Override
    public void run() {
        for (int i = 0; i < owner.fragment.adapter.getReferralList().size(); i++) {
            owner.fragment.adapter.getReferralList().get(i).setSelected(checked);
        }
        // One refresh after the loop redraws every row.
        owner.fragment.adapter.notifyDataSetChanged();
        if (checked) {
            owner.fragment.binding.selectAllLayout.setVisibility(View.VISIBLE);
        } else {
            owner.fragment.binding.selectAllLayout.setVisibility(View.GONE);
        }
    }
}
