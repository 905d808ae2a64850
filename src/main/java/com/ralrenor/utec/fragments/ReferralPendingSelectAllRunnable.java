/*
 * Applies a select-all toggle to pending referrals. Each item in the adapter's list gets the
 * checked flag, the list is redrawn, and the send-reminder button is shown only when checked is
 * true.
 */
package com.ralrenor.utec.fragments;

import android.view.View;

public final class ReferralPendingSelectAllRunnable implements Runnable {

    public final boolean checked;
    public final ReferralPendingFragment fragment;

    public ReferralPendingSelectAllRunnable(ReferralPendingFragment fragment, boolean isChecked) {
        this.fragment = fragment;
        this.checked = isChecked;
    }

    @Override
    public void run() {
        for (int i = 0; i < fragment.adapter.getReferralList().size(); i++) {
            fragment.adapter.getReferralList().get(i).setSelected(checked);
        }
        fragment.adapter.notifyDataSetChanged();
        if (checked) {
            fragment.binding.sendReminder.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.sendReminder.setVisibility(View.GONE);
        }
    }
}
